package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that keeps a direct reference to the stream it wraps, in addition to sharing that stream's
 * buffer and byte count. It reads the line break that closes a chunk's data; the next chunk-size
 * line follows.
 */
public class ChunkEndStream extends AbstractStream {
    private AbstractStream inner;

    static {
        ELibrary.getLibrary().i1("MTk4Ng==");
    }

    public ChunkEndStream(AbstractStream inner){
        super(inner);
        this.inner = inner;
    }
    
	/**
	 * Takes bytes until the closing line break has been read.
	 */
	@Override
	public boolean canAccept(int bytesRead){
        return super.canAccept(bytesRead);
    }

    @Override
    public AbstractStream getUpstream() {
        return inner;
    }

    @Override
    public AbstractStream getDownstream() {
        // Each call builds a new stage for the next chunk-size line.
        return new ChunkStream(this);
    }
	
	@Override
	public boolean readLine(CharArrayBuffer lineBuffer){
        // Anything before the line break means the chunk was longer than its size said: the
        // framing is lost, so parsing stops.
        if (lineBuffer.length() != 0) {
            throw new IllegalStateException("chunk data longer than its stated size");
        }
        return true;
    }

    @Override
    protected int getAvailableBytes() {
        // At most 16 characters are buffered for this line. E.g. with 3 buffered, 13 more are
        // taken.
        return 16 - getLineBuffer().length();
    }


    @Override
    protected int getRemainingBytes() {
        // The stage has no byte count; it ends at the line break.
        return UNKNOWN_LENGTH;
    }

}
