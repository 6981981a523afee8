package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

/**
 * Header stage of a request, whose body has a stated length: the Content-Length header states
 * it, else the length given here (0 for a request, whose body is never delimited by the
 * connection's end).
 */
public class RequestHeaderStream extends HeaderStream {
    private int length;

    static {
        ELibrary.getLibrary().i1("MTk4Mw==");
    }

    public RequestHeaderStream(AbstractStream upstreamStream, int length){
        super(upstreamStream);
        // Stored as given; unlike LimitedStream, this constructor does not check that the length
        // is positive.
        this.length = length;
    }

    @Override
    protected AbstractStream getInnerStream(){
        // The length stored here applies only when no Content-Length header is present; 0 from
        // RequestLineStream means no body.
        return bodyStage(length);
    }

    /**
     * A body of stated length ends with its last byte: no trailer section follows it.
     */

    private boolean checkTrailer(){
        return false;
    }


}
