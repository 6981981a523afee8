package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that forwards data while sharing the upstream stage's buffer and byte count: a body that
 * runs until the connection closes, so the message ends only when the stream does.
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
        return true;
    }

	@Override
	public int readBytes(byte[] b, int offset, int count){
        return count;
    }

    @Override
    public void finish() {
        completeMessage();
    }
	
	@Override
	public AbstractStream getUpstream() {
		return upstream();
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
        return Integer.MAX_VALUE;
    }

    @Override
    protected int getRemainingBytes() {
        return UNKNOWN_LENGTH;
    }

}
