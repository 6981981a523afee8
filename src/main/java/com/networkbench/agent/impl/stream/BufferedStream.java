package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that reads straight from the input buffer, starting at a byte count of zero.
 */
public class BufferedStream extends AbstractStream {
    /**
     * Size in bytes of the default buffer.
     */
    public static final int DEFAULT_BUFFER_SIZE = 2048;

	static {
		ELibrary.getLibrary().i1("MTk4Mg==");
	}

	public BufferedStream(InputBuffer inputBuffer ) {
        super(inputBuffer);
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
