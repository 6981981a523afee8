package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that forwards data while sharing the upstream stage's buffer and byte count.
 */
public class PassThroughStream extends AbstractStream {

	static {
		ELibrary.getLibrary().i1("MTk3OQ==");
	}
	
	public PassThroughStream(AbstractStream upstream) {
        super(upstream);
    }

    @Override
    public boolean canAccept(int bytesRead) {
        return false;
    }

	@Override
	public int readBytes(byte[] b, int offset, int count){
        return 0;
    }

    @Override
    public void finish() {

    }
	
	@Override
	public AbstractStream getUpstream() {
		return null;
	}

	@Override
	public AbstractStream getDownstream() {
		return null;
	}

    @Override
    public boolean readLine(CharArrayBuffer lineBuffer){
        return false;
    }

    @Override
    protected int getAvailableBytes() {
        return 0;
    }

    @Override
    protected int getRemainingBytes() {
        return 0;
    }
}
