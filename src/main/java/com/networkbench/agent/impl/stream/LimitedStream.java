package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;
import com.networkbench.agent.impl.util.Assertions;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that stops at a fixed byte limit: a body of known length. The message ends with its last
 * byte.
 */
public class LimitedStream extends AbstractStream {
    private int position = 0;
    private int limit ;

    static {
        ELibrary.getLibrary().i1("MTk3Ng==");
    }

    public LimitedStream(AbstractStream upstream, int limit){
        super(upstream);
        // The limit must be positive and below Integer.MAX_VALUE, so the position can never
        // overflow while it is compared against the limit.
        Assertions.check(limit > 0 && limit < Integer.MAX_VALUE);
        this.limit = limit;
    }

    @Override
    public boolean canAccept(int bytesRead) {
        return position < limit;
    }

	@Override
	public int readBytes(byte[] b, int offset, int count){
        int read = Math.min(count, limit - position);
        position += read;
        return read;
    }

	@Override
	public AbstractStream getUpstream() {
		return upstream();
	}

	@Override
	public AbstractStream getDownstream() {
		return null;
	}
	
	@Override
	public boolean readLine(CharArrayBuffer lineBuffer){
	    return false;
    }

    public int getPosition(){
        return position;
    }

    @Override
    protected int getAvailableBytes() {
        return limit - position;
    }

    @Override
    protected int getRemainingBytes() {
        return limit - position;
    }

    /**
     * The stream ended before the limit: the message counts what arrived.
     */
    @Override
    public void finish() {
        completeMessage();
    }

}
