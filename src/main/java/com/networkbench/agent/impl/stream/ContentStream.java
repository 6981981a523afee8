package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that reads a body of a given length on top of a ChunkStream.
 */
public class ContentStream extends AbstractStream {
	private int length;
	private int consumed = 0;
	private ChunkStream wrapped;

	static {
		ELibrary.getLibrary().i1("MTk3Nw==");
	}
		
	public ContentStream(ChunkStream chunkStream, int length) {
        super(chunkStream);
        // A direct reference is kept as well as the one held by the base class, so
        // ChunkStream-specific methods stay reachable.
        this.wrapped = chunkStream;
		this.length = length;	
	}
	
	@Override
	public boolean canAccept(int len){
	    return false;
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

    @Override
    public void finish() {

	}

}
