/*
 * Wraps a socket's response input stream and returns every read to the caller unchanged, while
 * feeding the bytes read to a parser. The parser starts as a StatusLineStream with this object as
 * its callback target. Through the InputBuffer callbacks the parser fills in a transaction state,
 * which is taken lazily from the socket, and finished transactions go to the uploader. A read
 * failure is recorded as an error on the transaction and then rethrown. A parser failure switches
 * parsing to ParseState.STOPPED without disturbing the stream.
 */
package com.networkbench.agent.impl.response;

import com.networkbench.agent.impl.api.action.ActionData;
import com.networkbench.agent.impl.config.HarvestConfigData;
import com.networkbench.agent.impl.trace.event.StatisticsEvent;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.reflect.SocketWrapper;
import com.networkbench.agent.impl.response.error.NetworkErrorType;
import com.networkbench.agent.impl.stream.AbstractStream;
import com.networkbench.agent.impl.stream.InputBuffer;
import com.networkbench.agent.impl.stream.StatusLineStream;
import com.networkbench.agent.impl.stream.ParseState;
import com.networkbench.agent.impl.upload.TransactionUploader;
import com.networkbench.agent.impl.util.AgentLog;
import com.networkbench.agent.impl.util.Assertions;
import com.networkbench.agent.impl.util.HarvestScheduler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ResponseParsingInputStream extends InputStream implements InputBuffer {
    private static AgentLogger log = LoggerFactory.getLogger();
    private InputStream delegate;
    private SocketWrapper socket;
    private TransactionUploader dispatcher;
    /**
     * The parser can replace itself through setParser, and a parsing failure replaces it with
     * ParseState.STOPPED, which every read method checks before feeding bytes.
     */
    private AbstractStream parser;
    /**
     * This is null until first needed. onMessageComplete resets it to null, or to a fresh state
     * after an informational response.
     */
    private NBSTransactionState transactionState;

    public ResponseParsingInputStream(SocketWrapper socket, InputStream delegate, TransactionUploader dispatcher) {
        AgentLog.debug("new HttpResponseParsingInputStream");
        // Each missing collaborator is logged and then rejected with a NullPointerException, so no
        // stream is built around a missing piece.
        if (socket == null) {
            AgentLog.debug("socket was null");
            throw new NullPointerException("socket was null");
        }
        if (delegate == null) {
            AgentLog.debug("delegate was null");
            throw new NullPointerException("delegate was null");
        }
        if (dispatcher == null) {
            AgentLog.debug("dispatch was null");
            throw new NullPointerException("dispatch was null");
        }
        this.socket = socket;
        this.delegate = delegate;
        this.dispatcher = dispatcher;
        // The parser is built last because StatusLineStream is handed this, so the fields above
        // must be set first.
        parser = createParser();
        if (parser == null) {
            throw new NullPointerException("parser was null");
        }
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        // A failure in finish is printed and swallowed so the delegate is still closed, while
        // ThreadDeath is rethrown as Java requires.
        try {
            this.parser.finish();
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        delegate.close();
    }

    @Override
    public void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return delegate.markSupported();
    }

    private void logError(Exception e) {
        AgentLog.debug("logerror:" + e.getMessage());
        // Failures while reporting are printed and dropped, so the caller still gets the original
        // IOException rather than one from the reporting path.
        try {
            reportError(e);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    private void reportError(Exception e) {
        // The error code comes from NetworkErrorType's mapping of the exception. If neither this
        // object nor the socket holds a state, nothing is submitted.
        NBSTransactionState state = getOrCreateState();
        if (state != null) {
            state.setErrorCode(NetworkErrorType.fromException(e).getCode(), e.toString());
            dispatcher.submit(state);
        }
    }

    @Override
    public int read() throws IOException {
        AgentLog.debug("call read()");
        int read;
        try {
            // The value is returned unchanged, including -1 at end of stream, and parsing only
            // observes it.
            read = delegate.read();
        } catch (IOException e) {
            logError(e);
            throw e;
        }
        if (this.parser != ParseState.STOPPED) {
            try {
                parseByte(read);
            } catch (ThreadDeath death) {
                throw death;
            } catch (Throwable e) {
                // stop parsing after the first failure, the stream itself keeps working
                this.parser = ParseState.STOPPED;
                e.printStackTrace();
            }
        }
        return read;
    }

    private void parseByte(int value) {
        parser.consume(value);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        AgentLog.debug("call read(byte[] buffer)");
        int read;
        try {
            read = delegate.read(buffer);
        } catch (IOException e) {
            logError(e);
            throw e;
        }
        if (this.parser != ParseState.STOPPED) {
            // The count the delegate returned is the length passed on, so only bytes actually read
            // reach the parser.
            parseBytes(buffer, 0, read);
        }
        return read;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        AgentLog.debug("call read(byte[] buffer, int offset, int length)");
        int read;
        try {
            read = delegate.read(buffer, offset, length);
        } catch (IOException e) {
            logError(e);
            throw e;
        }
        if (this.parser != ParseState.STOPPED) {
            parseBytes(buffer, offset, read);
        }
        return read;
    }

    private void parseBytes(byte[] buffer, int offset, int length) {
        try {
            feedBytes(buffer, offset, length);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable e) {
            this.parser = ParseState.STOPPED;
            e.printStackTrace();
        }
    }

    private void feedBytes(byte[] buffer, int offset, int length) {
        parser.writeBytes(buffer, offset, length);
    }

    @Override
    public synchronized void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return delegate.skip(byteCount);
    }

    @Override
    public void onHeader(String name, String value) {
        Assertions.check(false);
    }

    @Override
    public boolean onStatusLine(int statusCode) {
        // This also fills the state from the socket on first use, which is why the status line can
        // be the first callback.
        NBSTransactionState state = getOrCreateState();
        AgentLog.log(AgentLog.INFO, "response status line found");
        if (state != null) {
            state.setStatusCode(statusCode);
            AgentLog.log(AgentLog.DEBUG, "responseCode = " + state.toString());
        }
        // Returns true only when a state exists and its url is non-empty. A missing state gives
        // false, and no status is recorded.
        return state != null && state.getUrl() != null && !state.getUrl().isEmpty();
    }

    @Override
    public void setParser(AbstractStream parser) {
        this.parser = parser;
    }

    @Override
    public AbstractStream getParser() {
        return parser;
    }

    @Override
    public void onMessageComplete(int bytesReceived) {
        NBSTransactionState nextState = null;
        AgentLog.log(AgentLog.DEBUG, "finished message:" + bytesReceived);
        Assertions.checkNotNull(transactionState);
        if (transactionState != null) {
            int statusCode = transactionState.getStatusCode();
            // an informational (1xx) response is followed by another response to the same request
            if (statusCode >= 100 && statusCode < 200) {
                nextState = new NBSTransactionState();
                nextState.setUrl(transactionState.getUrl());
                nextState.setStartTime(transactionState.getStartTime());
                nextState.setBytesSent(transactionState.getBytesSent());
                nextState.setRequestMethod(transactionState.getRequestMethodType());
            }
            String url = transactionState.getUrl();
            String query = null;
            if (url.contains("?")) {
                int question = url.indexOf("?");
                query = url.substring(question + 1);
                url = url.substring(0, question);
            }
            String formattedParams = buildUrlParams(url, query);
            transactionState.setUrlParams(query);
            transactionState.setFormattedUrlParams(formattedParams);
            transactionState.setBytesReceived(bytesReceived);
            transactionState.setAppData("");
            transactionState.setHttpLibType(HttpLibType.Webview);
            // end is called after every field above is set, so the ActionData reflects them. The
            // state is submitted whether or not end returns data, and a statistics event is queued
            // only when it does.
            ActionData actionData = transactionState.end();
            AgentLog.debug("x5 NBSActionData = " + actionData);
            log.debug("x5 NBSActionData = " + actionData);
            AgentLog.log(AgentLog.DEBUG, "add statistics:");
            dispatcher.submit(transactionState);
            if (actionData != null) {
                HarvestScheduler.enqueue(new StatisticsEvent(url, actionData.getStatusCode(), actionData.getErrorCode(),
                        actionData.getDnsTime(), actionData.getConnectTime(), actionData.getSslTime(),
                        actionData.getFirstPacketTime(), actionData.getRemainPacketTime(), actionData.getBytesSent(),
                        actionData.getBytesReceived(), actionData.getTotalTime()));
            }
        }
        // Runs even when no state was held, leaving null, or the 1xx follow-up state.
        transactionState = nextState;
    }

    public static String buildUrlParams(String url, String query) {
        String result;
        if (url != null && query != null) {
            ArrayList<HarvestConfigData.UrlParamRule> urlParamArray = HarvestConfiguration.getDefaultHarvestConfiguration().getUrlParamArray();
            if (urlParamArray != null) {
                StringBuilder builder = new StringBuilder();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        if (pair != null) {
                            // Only pairs with exactly one key and one value survive. String.split
                            // drops a trailing empty string, so "a=" and "a" both give one part,
                            // and "a=b=c" gives three; all three are skipped.
                            String[] keyValue = pair.split("=");
                            if (keyValue != null && keyValue.length == 2) {
                                // keep only the parameters configured for this url
                                for (HarvestConfigData.UrlParamRule rule : urlParamArray) {
                                    // The rule url is compared exactly, with case and trailing
                                    // characters counted. A name listed by two matching rules is
                                    // appended once per rule.
                                    if (rule.url.equals(url) && rule.paramNames != null) {
                                        for (String name : rule.paramNames.split(",")) {
                                            if (name.equals(keyValue[0])) {
                                                String value = keyValue[1];
                                                builder.append(name).append("=").append(value);
                                                builder.append("&");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (builder.length() > 0) {
                    // drop the trailing separator
                    builder.setLength(builder.length() - 1);
                    return builder.toString();
                }
            }
            result = null;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * While the field is null, every call asks the socket again, so a state set on the socket
     * later is still picked up.
     */
    private NBSTransactionState getOrCreateState() {
        if (transactionState == null) {
            transactionState = socket.getTransactionState();
        }
        return transactionState;
    }

    @Override
    public AbstractStream createParser() {
        return new StatusLineStream(this);
    }

    @Override
    public String getRequestMethod() {
        NBSTransactionState state = getOrCreateState();
        Assertions.checkNotNull(state);
        // Returns null when no state can be found, after the assertion check.
        return state != null ? state.getRequestMethod() : null;
    }

    @Override
    public NBSTransactionState getTransactionState() {
        return transactionState;
    }

    @Override
    public void onBody(String body) {}

    public boolean isWrapping(InputStream stream) {
        // This compares identity, not equals, so only the exact wrapped stream counts.
        return delegate == stream;
    }

    public InputStream getDelegate() {
        return delegate;
    }

    public void finishParsing() {
        // The parser is finished only when a state exists and its error code is still OK. A
        // transaction already reported as failed is not finished again.
        if (transactionState != null && transactionState.getErrorCode() == NetworkErrorType.OK.getCode() && parser != null) {
            parser.finish();
        }
    }
}
