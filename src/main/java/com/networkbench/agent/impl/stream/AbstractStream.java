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
    /**
     * The stage this one was built from; null for a first stage.
     */
    private AbstractStream upstream;
    /**
     * Set once a line stage has read the line that ends it.
     */
    private boolean complete;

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
		this.upstream = upstream;
	}
	
	private void initialize(InputBuffer inputBuffer, int bytesRead){
		this.inputBuffer = inputBuffer;
		this.bytesRead = bytesRead;
		this.lineBuffer = new CharArrayBuffer(64);
		this.lineLength = 0;
	}

	/**
	 * Whether this stage takes more bytes. A line stage stops after the line that ends it; body
	 * stages override this with their own count.
	 */
	public boolean canAccept(int bytesRead){
		return !complete;
	}

	/**
	 * Feeds bytes through the chain: the current stage takes what it can, and once it accepts no
	 * more, its downstream stage becomes the input buffer's parser and takes the rest. A stage
	 * without downstream ends the message: the input buffer is told the message's byte count and
	 * the next message starts with a fresh first stage. A negative count means the stream ended.
	 */
	public final void writeBytes(byte[] buffer, int position, int count) {
		if (count < 0) {
			finish();
			return;
		}
		AbstractStream stage = this;
		while (count > 0 && stage != ParseState.STOPPED) {
			int read = stage.readBytes(buffer, position, count);
			stage.bytesRead += read;
			position += read;
			count -= read;
			if (!stage.canAccept(stage.bytesRead)) {
				stage = stage.nextStage();
			} else if (read == 0) {
				break;
			}
		}
	}

	/**
	 * Same as writeBytes for a single byte; -1 (end of stream) finishes the stage.
	 */
	public void consume(int value) {
		if (value < 0) {
			finish();
		} else {
			writeBytes(new byte[] {(byte) value}, 0, 1);
		}
	}

	private AbstractStream nextStage() {
		AbstractStream downstream = getDownstream();
		if (downstream == null) {
			inputBuffer.onMessageComplete(bytesRead);
			downstream = inputBuffer.createParser();
		}
		inputBuffer.setParser(downstream);
		return downstream;
	}

	/**
	 * Ends the message with the bytes read so far (the stream ended inside it) and stops parsing.
	 */
	protected void completeMessage() {
		inputBuffer.setParser(ParseState.STOPPED);
		inputBuffer.onMessageComplete(bytesRead);
	}

	/**
	 * Line mode: collects bytes up to each line feed (without CR and LF, at most
	 * getAvailableBytes() characters kept) and hands every line to readLine until it returns true.
	 */
    protected int readBytes(byte[] buffer, int offset, int length){
        int read = 0;
        while (read < length && !complete) {
            byte b = buffer[offset + read++];
            lineLength++;
            if (b == '\n') {
                complete = readLine(lineBuffer);
                reset();
            } else if (b != '\r' && getAvailableBytes() > 0) {
                lineBuffer.append((char) (b & 0xFF));
            }
        }
        return read;
    }

	public InputBuffer getInputBuffer() {
		return inputBuffer;
	}

	public CharArrayBuffer getLineBuffer() {
		return lineBuffer;
	}

	public int getLineLength() {
		return lineLength;
	}	
	
	public void setBytesRead(int length){
		this.bytesRead = length;
	}

	/**
	 * The stage this one was built from, or null.
	 */
	protected AbstractStream upstream() {
		return upstream;
	}

    @Override
    public String toString(){
        return getClass().getSimpleName() + "{bytesRead=" + bytesRead + "}";
    }

    /**
     * Subclasses report how many bytes are ready to read now.
     */
    protected abstract int getAvailableBytes();

	/**
	 * Called when the stream ends or closes. Stages before the body end nothing; body stages
	 * override it to report the message.
	 */
	public void finish() {
	}
	
	public abstract AbstractStream getUpstream();

	public abstract AbstractStream getDownstream();
	
	public abstract boolean readLine(CharArrayBuffer buffer);

    public final void reset(){
        lineBuffer.clear();
        lineLength = 0;
    }


    /**
     * Subclasses report how many bytes their stage still expects.
     */
    protected abstract int getRemainingBytes();

}
