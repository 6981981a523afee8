package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that reads trailer lines, up to a maximum length, until the blank line that ends the
 * message. It also reads the header section of a response that has no body.
 */
public class TrailerStream extends AbstractStream {
    public static final int MAX_TRAILER_LENGTH = 128;
    /**
     * Starts false and is changed through setTrailerRead.
     */
    private boolean trailerRead = false;

    static {
        ELibrary.getLibrary().i1("MTk4NQ==");
    }

    public TrailerStream(AbstractStream upstream){
        super(upstream);
    }
	
	@Override
	public AbstractStream getUpstream() {
	    return upstream();
    }

    /**
     * Nothing follows: the message ends with the blank line.
     */
    @Override
    public AbstractStream getDownstream() {
	    return null;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer){
        if (buffer.length() == 0) {
            setTrailerRead(true);
            return true;
        }
	    return false;
    }

    @Override
    protected int getAvailableBytes() {
        return MAX_TRAILER_LENGTH - getLineBuffer().length();
    }

    @Override
    protected int getRemainingBytes() {
        return UNKNOWN_LENGTH;
    }

    /**
     * The stream ended before the blank line: the message counts what arrived.
     */
    @Override
    public void finish() {
        completeMessage();
    }

    public boolean isTrailerRead(){
        return trailerRead;
    }

    public void setTrailerRead(boolean trailerRead){
        this.trailerRead = trailerRead;
    }

}
