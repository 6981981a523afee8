package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Base for the header stages, tracking whether the body is compressed, chunked, trailing,
 * closed or finished. It reads the header lines of a message (up to the blank line) and then
 * hands over to the stage that reads the body they frame.
 */
public abstract class HeaderStream extends AbstractStream {
    /**
     * Size in bytes of the default buffer.
     */
    public  static final int DEFAULT_BUFFER_SIZE = 128;
    private int remainingLength;

    private boolean closed = false;
    private boolean finished = false;
    private boolean compressed = false;
    private boolean chunked = false;
    private boolean trailing = false;

    static {
        ELibrary.getLibrary().i1("MTk4MA==");
    }

    public HeaderStream(AbstractStream upstream){
        super(upstream);
        // The length stays unknown until a Content-Length header is read.
        this.remainingLength = UNKNOWN_LENGTH;
    }

    @Override
    public AbstractStream getUpstream() {
        return upstream();
    }

    /**
     * Called once the headers are finished: the subclass's body stage, or null when the message
     * has no body.
     */
    @Override
    public AbstractStream getDownstream() {
        // Before the blank line this is null as well.
        return finished ? getInnerStream() : null;
    }

    /**
     * A chunked body may end with trailer lines; only a Trailer header announces them, but the
     * trailer stage reads them either way.
     */
    private boolean checkTrailer(){
        return chunked && trailing;
    }
	
	/**
	 * One header line; the blank line ends the headers. Header names are compared without case
	 * and values are trimmed. Only the headers that frame the body are kept.
	 */
	@Override
	public boolean readLine(CharArrayBuffer lineBuffer){
        if (lineBuffer.length() == 0) {
            finished = true;
            // Decided only at the blank line, because the Trailer and Transfer-Encoding headers
            // may come in either order.
            trailing = checkTrailer();
            return true;
        }
        int colon = lineBuffer.indexOf(':');
        // Lines without a colon, or with nothing before it, are skipped and reading goes on.
        if (colon <= 0) {
            return false;
        }
        String name = lineBuffer.substringTrimmed(0, colon);
        String value = lineBuffer.substringTrimmed(colon + 1, lineBuffer.length());
        if (name.equalsIgnoreCase("Content-Length")) {
            try {
                // A later Content-Length overwrites an earlier one. A value that is not an int,
                // e.g. "12a" or one above Integer.MAX_VALUE, gives UNKNOWN_LENGTH.
                remainingLength = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                remainingLength = UNKNOWN_LENGTH;
            }
        } else if (name.equalsIgnoreCase("Transfer-Encoding")) {
            // A list such as "gzip, chunked" also counts as chunked. The last such header wins.
            chunked = value.toLowerCase().contains("chunked");
        } else if (name.equalsIgnoreCase("Content-Encoding")) {
            // Any encoding except "identity" (in any case), e.g. gzip, marks the body compressed.
            compressed = !value.equalsIgnoreCase("identity");
        } else if (name.equalsIgnoreCase("Trailer")) {
            trailing = true;
        } else if (name.equalsIgnoreCase("Connection")) {
            // Only the value "close", ignoring case, sets this, and a later Connection header can
            // clear it.
            closed = value.equalsIgnoreCase("close");
        }
        return false;
    }

    /**
     * The body stage the headers call for: chunks when chunked; else the Content-Length, or
     * fallbackLength when no header states one; UNKNOWN_LENGTH then means the body runs until the
     * connection closes.
     */
    protected AbstractStream bodyStage(int fallbackLength) {
        // Chunked framing takes precedence over any Content-Length.
        if (chunked) {
            return new ChunkStream(this);
        }
        // E.g. Content-Length 0 returns null, so there is no body stage. 42 bytes gives a
        // LimitedStream of 42. No header with an UNKNOWN_LENGTH fallback reads until the
        // connection closes.
        int length = remainingLength != UNKNOWN_LENGTH ? remainingLength : fallbackLength;
        if (length == 0) {
            return null;
        }
        if (length > 0) {
            return new LimitedStream(this, length);
        }
        return new PassThroughStream(this);
    }

    /**
     * Each subclass supplies the stream stage it reads from.
     */
    protected abstract AbstractStream getInnerStream();

    public boolean isComplete(){
        return finished;
	}
	
	/**
	 * The Content-Length of the message, or UNKNOWN_LENGTH.
	 */
	public int getRemainingLength(){
	    return remainingLength;
    }

    @Override
    protected int getAvailableBytes() {
        // E.g. with 100 characters of a header line buffered, 28 more are taken.
        return DEFAULT_BUFFER_SIZE - getLineBuffer().length();
    }

    @Override
    protected int getRemainingBytes() {
        return UNKNOWN_LENGTH;
    }

    public boolean isCompressed(){
        return compressed;
    }

    public boolean isChunked(){
        return chunked;
    }

    public boolean isClosed(){
        return closed;
    }

}
