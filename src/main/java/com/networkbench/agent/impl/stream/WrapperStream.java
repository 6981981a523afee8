package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that keeps a direct reference to the stream it wraps, in addition to sharing that stream's
 * buffer and byte count.
 */
public class WrapperStream extends AbstractStream {
    private AbstractStream inner;

    static {
        ELibrary.getLibrary().i1("MTk4Ng==");
    }

    public WrapperStream(AbstractStream inner){
        super(inner);
        this.inner = inner;
    }
    
	@Override
	public boolean canAccept(int bytesRead){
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
}
