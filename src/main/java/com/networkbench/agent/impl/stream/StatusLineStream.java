package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that reads lines straight from the input buffer: the status line of an HTTP response
 * ("HTTP/1.1 200 OK"), the first stage of every response on the stream.
 */
public class StatusLineStream extends AbstractStream {
	/**
	 * Maximum length of a header line.
	 */
	public static final int MAX_HEADER_LENGTH = 64;
	/**
	 * -1 marks that no line has been counted yet.
	 */
	private int lineCount = -1;
	private int statusCode;
	private boolean proceed;

	static {
		ELibrary.getLibrary().i1("MTk4NA==");
	}
	
	public StatusLineStream(InputBuffer inputBuffer){
        super(inputBuffer);
    }

    @Override
    public AbstractStream getUpstream() {
        return null;
    }

    /**
     * Parsing stops when the input buffer declines the response. A response that has no body
     * (to a HEAD request, or 1xx, 204, 304) goes on with its header lines only; any other with
     * the headers that frame its body.
     */
    @Override
    public AbstractStream getDownstream() {
        // Set by readLine: a declined or unreadable status line ends all parsing of this stream.
        if (!proceed) {
            return ParseState.STOPPED;
        }
        // statusCode / 100 == 1 covers 100 to 199; e.g. 101 / 100 gives 1.
        boolean noBody = "HEAD".equalsIgnoreCase(getInputBuffer().getRequestMethod())
                || statusCode / 100 == 1 || statusCode == 204 || statusCode == 304;
        return noBody ? new TrailerStream(this) : new ResponseHeaderStream(this);
    }
	
	/**
	 * Blank lines before the status line are skipped. A line that is not an HTTP status line
	 * stops parsing.
	 */
	@Override
	public boolean readLine(CharArrayBuffer lineBuffer){
        // Counts every line, blank ones too, so the first line read makes it 0.
        lineCount++;
        String line = lineBuffer.toString().trim();
        if (line.isEmpty()) {
            return false;
        }
        String[] parts = line.split(" +");
        // Reset for each non-blank line, so an earlier line's decision is never kept after a
        // failed parse.
        proceed = false;
        // Needs "HTTP/" and a code; e.g. "HTTP/1.1 200 OK" splits into "HTTP/1.1", "200", "OK",
        // giving code 200.
        if (parts.length >= 2 && parts[0].startsWith("HTTP/")) {
            try {
                statusCode = Integer.parseInt(parts[1]);
                proceed = getInputBuffer().onStatusLine(statusCode);
            } catch (NumberFormatException e) {
                // A code that is not a number, as in "HTTP/1.1 abc", stops parsing instead of
                // throwing.
                proceed = false;
            }
        }
        return true;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    protected int getAvailableBytes() {
        // At most 64 chars per line; after 60 chars have been read, only 4 more are offered.
        return MAX_HEADER_LENGTH - getLineBuffer().length();
    }

    @Override
    protected int getRemainingBytes() {
        return UNKNOWN_LENGTH;
    }

}
