package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;
import com.networkbench.agent.impl.util.Assertions;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that stops at a fixed byte limit.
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
        return false;
    }

	@Override
	public int readBytes(byte[] b, int offset, int count){
        return 0;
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

    public int getPosition(){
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

    @Override
    public void finish() {
    }
}
