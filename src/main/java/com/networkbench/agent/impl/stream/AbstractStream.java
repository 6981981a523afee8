package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Base of a chain of stream stages that share one input buffer and a running count of bytes read.
 */
public abstract class AbstractStream {
    /**
     * Sentinel value for a length that is not known.
     */
    public static final int UNKNOWN_LENGTH = -1;

    private CharArrayBuffer lineBuffer;
	private InputBuffer inputBuffer;
	private int lineLength;

    protected int bytesRead;

	static {
		ELibrary.getLibrary().i1("MTk3NQ==");
	}
	
	public AbstractStream(InputBuffer inputBuffer){
		initialize(inputBuffer, 0);
	}


	/**
	 * A downstream stage reuses the upstream stage's buffer and carries on from its byte count, so
	 * counting does not restart at zero.
	 */
	public AbstractStream(AbstractStream upstream){
		initialize(upstream.inputBuffer, upstream.bytesRead);
	}
	
	private void initialize(InputBuffer inputBuffer, int bytesRead){
	}

	public boolean canAccept(int bytesRead){
		return false;
	}

	public final void writeBytes(byte[] buffer, int position, int count) {
	}

    protected int readBytes(byte[] buffer, int offset, int length){
        return 0;
    }

	public InputBuffer getInputBuffer() {
		return null;
	}

	public CharArrayBuffer getLineBuffer() {
		return null;
	}

	public int getLineLength() {
		return 0;
	}	
	
	public void setBytesRead(int length){
	}

    @Override
    public String toString(){
        return null;
    }

    /**
     * Subclasses report how many bytes are ready to read now.
     */
    protected abstract int getAvailableBytes();

	public void finish() {
	}
	
	public abstract AbstractStream getUpstream();

	public abstract AbstractStream getDownstream();
	
	public abstract boolean readLine(CharArrayBuffer buffer);

    public final void reset(){
    }

    /**
     * Subclasses report how many bytes their stage still expects.
     */
    protected abstract int getRemainingBytes();

}
