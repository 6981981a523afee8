package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that reads straight from the input buffer, starting at a byte count of zero: the request
 * line of an outgoing HTTP request ("GET /path HTTP/1.1"), the first stage of every request.
 */
public class RequestLineStream extends AbstractStream {
    /**
     * Size in bytes of the default buffer.
     */
    public static final int DEFAULT_BUFFER_SIZE = 2048;

	static {
		ELibrary.getLibrary().i1("MTk4Mg==");
	}

	public RequestLineStream(InputBuffer inputBuffer ) {
        super(inputBuffer);
    }

	@Override
	public AbstractStream getUpstream() {
        return null;
    }

	/**
	 * The request headers follow; a request has a body only when they state one.
	 */
	@Override
	public AbstractStream getDownstream() {
        // Length 0: a request without a Content-Length header has no body, since the closing of
        // the connection never ends a request body.
        return new RequestHeaderStream(this, 0);
    }
	
	/**
	 * Blank lines before the request line are skipped. The method and target go to the
	 * transaction state; a target already set (by the socket, with its host) is kept.
	 */
	@Override
	public boolean readLine(CharArrayBuffer lineBuffer){
        // Trimmed so the CR, LF and stray spaces stay out of the method and target, and a line of
        // only whitespace counts as blank.
        String line = lineBuffer.toString().trim();
        if (line.isEmpty()) {
            return false;
        }
        // Splits on runs of spaces, so "GET  /a" still puts the target at index 1; parts[0] always
        // exists because the line is not empty.
        String[] parts = line.split(" +");
        NBSTransactionState state = getInputBuffer().getTransactionState();
        if (state != null) {
            state.setRequestMethod(RequestMethodType.fromName(parts[0]));
            // A request line with only a method leaves the URL unset.
            if (state.getUrl() == null && parts.length > 1) {
                state.setUrl(parts[1]);
            }
        }
        return true;
    }

    @Override
    protected int getAvailableBytes() {
        // Room left before the line reaches 2048 chars; e.g. 2000 chars read leaves 48.
        return DEFAULT_BUFFER_SIZE - getLineBuffer().length();
    }

    @Override
    protected int getRemainingBytes() {
        return UNKNOWN_LENGTH;
    }

}
