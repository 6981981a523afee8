package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import java.nio.charset.StandardCharsets;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that reads a body of a given length on top of a ChunkStream: the data of one chunk, handed
 * to the input buffer's onBody piece by piece.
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
	    return consumed < length;
    }

	@Override
	protected int readBytes(byte[] buffer, int offset, int count) {
		int read = Math.min(count, length - consumed);
		consumed += read;
		wrapped.setChunkSize(length - consumed);
		if (read > 0) {
			getInputBuffer().onBody(new String(buffer, offset, read, StandardCharsets.ISO_8859_1));
		}
		return read;
	}
	
	@Override
	public AbstractStream getUpstream() {
		return wrapped;
	}

	/**
	 * The CRLF that closes the chunk's data comes next.
	 */
	@Override
	public AbstractStream getDownstream() {
		return new ChunkEndStream(this);
	} 
	
	@Override
	public boolean readLine(CharArrayBuffer lineBuffer){
        return false;
    }

    @Override
    protected int getAvailableBytes() {
        return length - consumed;
    }

    @Override
    protected int getRemainingBytes() {

	    return length - consumed;
    }

    @Override
    public void finish() {
		completeMessage();
	}


}
