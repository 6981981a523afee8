package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that tracks the size of the current chunk: it reads a chunk-size line (hexadecimal,
 * extensions after ';' ignored). Size 0 is the last chunk, followed by the trailer section.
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
	    return upstream();
    }

    @Override
    public AbstractStream getDownstream(){
        return chunkSize == 0 ? new TrailerStream(this) : new ContentStream(this, chunkSize);
    }
	
	/**
	 * Blank lines are skipped; a size that is not hexadecimal throws, which stops parsing.
	 */
	@Override
	public boolean readLine(CharArrayBuffer line){
        String text = line.toString();
        int semicolon = text.indexOf(';');
        if (semicolon >= 0) {
            text = text.substring(0, semicolon);
        }
        text = text.trim();
        if (text.isEmpty()) {
            return false;
        }
        setChunkSize(Integer.parseInt(text, 16));
        return true;
    }

    @Override
    protected int getAvailableBytes() {
        return 32 - getLineBuffer().length();
    }

    @Override
    protected int getRemainingBytes() {
        return UNKNOWN_LENGTH;
    }

    /**
     * Bytes of the current chunk not read yet (the chunk's content stage counts them down), or -1
     * before a size was read.
     */
    public int getBytesLeft(){
        return chunkSize;
    }

    public void setChunkSize(int chunkSize){
        if (chunkSize < 0) {
            throw new IllegalArgumentException("negative chunk size");
        }
        this.chunkSize = chunkSize;
    }

    /**
     * The stream ended inside the chunked body: the message counts what arrived.
     */
    @Override
    public void finish() {
        completeMessage();
    }



}
