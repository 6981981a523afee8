/*
 * A single shared instance ends parsing on any stream that reaches it: it reports to no
 * InputBuffer, consumes whatever it is given and returns itself as its next stage.
 */
package com.networkbench.agent.impl.stream;

import org.apache.http.util.CharArrayBuffer;

/**
 * Terminal stage: once a stream's parser is STOPPED, every byte is ignored.
 */
public final class ParseState extends AbstractStream {
    public static final ParseState STOPPED = new ParseState();

    private ParseState() {
        super((InputBuffer) null);
    }

    @Override
    protected int readBytes(byte[] buffer, int offset, int length) {
        // Claims every byte as read, so the bytes are dropped unparsed.
        return length;
    }

    @Override
    protected int getAvailableBytes() {
        return 0;
    }

    @Override
    public AbstractStream getUpstream() {
        return null;
    }

    @Override
    public AbstractStream getDownstream() {
        return this;
    }

    @Override
    public boolean readLine(CharArrayBuffer buffer) {
        return false;
    }

    @Override
    protected int getRemainingBytes() {
        return UNKNOWN_LENGTH;
    }
}
