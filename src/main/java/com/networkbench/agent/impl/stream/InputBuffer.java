package com.networkbench.agent.impl.stream;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

/**
 * The side of a parsed HTTP stream that the stream stages report to: it owns the current stage
 * (setParser/getParser), builds the first stage of each message (createParser) and receives the
 * status line, the body pieces and the end of each message with its byte count.
 */
public interface InputBuffer {
    void onHeader(String name, String value);

    /** Returns whether parsing should go on with this message's headers and body. */
    boolean onStatusLine(int statusCode);

    /**
     * The stage set here gets the next bytes; setting ParseState.STOPPED makes every later byte
     * ignored.
     */
    void setParser(AbstractStream parser);

    AbstractStream getParser();

    /**
     * Called at the end of each message with the number of bytes that message took.
     */
    void onMessageComplete(int bytesReceived);

    AbstractStream createParser();

    String getRequestMethod();

    NBSTransactionState getTransactionState();

    void onBody(String body);
}
