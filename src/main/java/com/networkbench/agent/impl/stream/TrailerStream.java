package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that reads trailer lines, up to a maximum length.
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
	    return null;
    }

    @Override
    public AbstractStream getDownstream() {
	    return null;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer){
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

    public boolean isTrailerRead(){
        return false;
    }

    public void setTrailerRead(boolean trailerRead){
    }
}
