package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Base for stages that filter the body, tracking whether it is compressed, chunked, trailing,
 * closed or finished.
 */
public abstract class FilterStream extends AbstractStream {
    /**
     * Size in bytes of the default buffer.
     */
    public  static final int DEFAULT_BUFFER_SIZE = 128;
    private int remainingLength;

    private boolean closed = false;
    private boolean finished = false;
    private boolean compressed = false;
    private boolean chunked = false;
    private boolean trailing = false;

    static {
        ELibrary.getLibrary().i1("MTk4MA==");
    }

    public FilterStream(AbstractStream upstream){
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

    private boolean checkTrailer(){
        return false;
    }
	
	@Override
	public boolean readLine(CharArrayBuffer lineBuffer){
        return false;
    }

    /**
     * Each subclass supplies the stream stage it reads from.
     */
    protected abstract AbstractStream getInnerStream();

    public boolean isComplete(){
        return false;
	}
	
	public int getRemainingLength(){
	    return 0;
    }

    @Override
    protected int getAvailableBytes() {
        return 0;
    }

    @Override
    protected int getRemainingBytes() {
        return 0;
    }

    public boolean isCompressed(){
        return false;
    }
}
