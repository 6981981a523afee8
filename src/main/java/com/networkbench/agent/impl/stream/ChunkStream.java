package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that tracks the size of the current chunk.
 */
public class ChunkStream extends AbstractStream  {
    /**
     * -1 marks that no chunk size has been read yet.
     */
    private int chunkSize = -1;

    static {
        ELibrary.getLibrary().i1("MTk3OA==");
    }

    public ChunkStream(InputBuffer inputBuffer){
        super(inputBuffer);
    }

    public ChunkStream(AbstractStream upstream){
    	super(upstream);
    }
	
	@Override
	public AbstractStream getUpstream(){
	    return null;
    }

    @Override
    public AbstractStream getDownstream(){
        return null;
    }
	
	@Override
	public boolean readLine(CharArrayBuffer line){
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

    public int getBytesLeft(){
        return 0;
    }

    public void setChunkSize(int chunkSize){
    }

    @Override
    public void finish() {
    }


}
