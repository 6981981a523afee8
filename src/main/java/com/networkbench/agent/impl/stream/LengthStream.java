package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

/**
 * Filter stage for a body of a stated length.
 */
public class LengthStream extends FilterStream {
    private int length;

    static {
        ELibrary.getLibrary().i1("MTk4Mw==");
    }

    public LengthStream(AbstractStream upstreamStream, int length){
        super(upstreamStream);
        // Stored as given; unlike LimitedStream, this constructor does not check that the length
        // is positive.
        this.length = length;
    }

    @Override
    protected AbstractStream getInnerStream(){
        return null;
    }

    private boolean checkTrailer(){
        return false;
    }

}
