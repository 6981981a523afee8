/*
 * Each SocketImpl method passes its arguments through one ReflectiveDelegate and turns a
 * DelegateException back into an exception its signature allows. Both streams are wrapped once per
 * socket. Bytes written pass through RequestStream, which builds one state per request and appends
 * it to the shared states queue when that request ends. The response stream gets this object as
 * its SocketWrapper and polls that queue, so each response pairs with the oldest unanswered
 * request. The queue has its own lock because writing and reading may run on different threads.
 */
package com.networkbench.agent.impl.reflect;

import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.response.ResponseParsingInputStream;
import com.networkbench.agent.impl.stream.AbstractStream;
import com.networkbench.agent.impl.stream.RequestLineStream;
import com.networkbench.agent.impl.stream.InputBuffer;
import com.networkbench.agent.impl.stream.ParseState;
import com.networkbench.agent.impl.upload.TransactionUploader;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.util.LinkedList;

/**
 * Socket implementation that NetSocketImplFactory installs: every call goes to the platform's own
 * implementation (named by the system property "nbs.socketImpl", Android's PlainSocketImpl by
 * default). The requests written are parsed into transaction states, oldest first; the response
 * stream parses each response, fills its state and reports it to the uploader.
 */
public class DelegateHandler extends SocketImpl implements SocketWrapper {
    public static final String DEFAULT_IMPL = "java.net.PlainSocketImpl";
    private final TransactionUploader uploader;
    private final ReflectiveDelegate delegate;
    /**
     * First-in, first-out list of finished requests that are waiting for their responses;
     * RequestStream.onMessageComplete adds to it and getTransactionState takes from it.
     */
    private final LinkedList<NBSTransactionState> states = new LinkedList<NBSTransactionState>();
    private InputStream input;
    private OutputStream output;

    public DelegateHandler(TransactionUploader uploader) {
        this.uploader = uploader;
        this.delegate = new ReflectiveDelegate(this, SocketImpl.class, System.getProperty("nbs.socketImpl", DEFAULT_IMPL), this);
    }

    @Override
    public NBSTransactionState getTransactionState() {
        synchronized (states) {
            // poll, not remove: with no waiting request it yields null instead of throwing.
            return states.poll();
        }
    }

    /**
     * Recovers the delegate's own failure. An IOException cause is returned for the caller to
     * throw, and a RuntimeException cause is rethrown as is. Any other cause, a checked exception
     * or an Error, is wrapped in a new IOException that carries the DelegateException's message.
     */
    private static IOException unwrap(DelegateException e) {
        Throwable cause = e.getCause();
        if (cause instanceof IOException) {
            return (IOException) cause;
        }
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        return new IOException(e.getMessage(), cause);
    }

    @Override
    protected void create(boolean stream) throws IOException {
        try { delegate.invoke(new Object[] {stream}); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    protected void connect(String host, int port) throws IOException {
        try { delegate.invoke(new Object[] {host, port}); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    protected void connect(InetAddress address, int port) throws IOException {
        try { delegate.invoke(new Object[] {address, port}); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    protected void connect(SocketAddress address, int timeout) throws IOException {
        try { delegate.invoke(new Object[] {address, timeout}); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    protected void bind(InetAddress host, int port) throws IOException {
        try { delegate.invoke(new Object[] {host, port}); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    protected void listen(int backlog) throws IOException {
        try { delegate.invoke(new Object[] {backlog}); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    protected void accept(SocketImpl s) throws IOException {
        try { delegate.invoke(new Object[] {s}); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    protected synchronized InputStream getInputStream() throws IOException {
        // Wrapped on the first call and then cached, so every caller reads through the same parser
        // and each response takes one state from the queue.
        if (input == null) {
            InputStream raw;
            try { raw = delegate.invoke(new Object[0]); } catch (DelegateException e) { throw unwrap(e); }
            input = new ResponseParsingInputStream(this, raw, uploader);
        }
        return input;
    }

    @Override
    protected synchronized OutputStream getOutputStream() throws IOException {
        if (output == null) {
            OutputStream raw;
            try { raw = delegate.invoke(new Object[0]); } catch (DelegateException e) { throw unwrap(e); }
            output = new RequestStream(raw);
        }
        return output;
    }

    @Override
    protected int available() throws IOException {
        try { return (Integer) delegate.invoke(new Object[0]); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    protected void close() throws IOException {
        try { delegate.invoke(new Object[0]); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    protected void sendUrgentData(int data) throws IOException {
        try { delegate.invoke(new Object[] {data}); } catch (DelegateException e) { throw unwrap(e); }
    }

    @Override
    public void setOption(int optID, Object value) throws SocketException {
        // setOption and getOption may only throw SocketException, so a failure keeps the
        // DelegateException's message but not its cause.
        try { delegate.invoke(new Object[] {optID, value}); } catch (DelegateException e) { throw new SocketException(e.getMessage()); }
    }

    @Override
    public Object getOption(int optID) throws SocketException {
        try { return delegate.invoke(new Object[] {optID}); } catch (DelegateException e) { throw new SocketException(e.getMessage()); }
    }

    /**
     * Writes through to the socket and parses each request written: its request line gives the
     * method and target, its end the bytes sent; the finished state waits for its response.
     */
    private class RequestStream extends FilterOutputStream implements InputBuffer {
        /**
         * Begins as a RequestLineStream, and stages replace it through setParser as the request
         * advances; once it is STOPPED, parsing is over for the rest of this socket.
         */
        private AbstractStream parser = createParser();
        /**
         * State of the request being written; getTransactionState creates it on first need, and it
         * is cleared when the request completes.
         */
        private NBSTransactionState current;

        RequestStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(int b) throws IOException {
            // The byte reaches the socket before it is parsed, so the app's write happens even if
            // the parser fails.
            out.write(b);
            feed(new byte[] {(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            feed(b, off, len);
        }

        /**
         * A RuntimeException from any stage switches parsing off for good. The bytes have already
         * been written, so only the recording of later requests on this socket is lost.
         */
        private void feed(byte[] b, int off, int len) {
            if (parser == ParseState.STOPPED) {
                return;
            }
            try {
                parser.writeBytes(b, off, len);
            } catch (RuntimeException e) {
                parser = ParseState.STOPPED;
            }
        }

        @Override
        public void onHeader(String name, String value) {
        }

        @Override
        public boolean onStatusLine(int statusCode) {
            return false;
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
        public void onMessageComplete(int bytesSent) {
            // This calls RequestStream's own getTransactionState, which gives the current
            // request's state, not the outer poll of the queue.
            NBSTransactionState state = getTransactionState();
            state.setBytesSent(bytesSent);
            String url = state.getUrl();
            if (url != null && url.startsWith("/") && address != null) {
                state.setUrl("http://" + address.getHostAddress() + (port == 80 ? "" : ":" + port) + url);
            }
            synchronized (states) {
                states.add(state);
            }
            // Cleared so that the next request on this socket starts a fresh state.
            current = null;
        }

        @Override
        public AbstractStream createParser() {
            return new RequestLineStream(this);
        }

        @Override
        public String getRequestMethod() {
            // Reads the method from the current state, and creates that state if none exists yet.
            return getTransactionState().getRequestMethod();
        }

        @Override
        public NBSTransactionState getTransactionState() {
            if (current == null) {
                current = new NBSTransactionState();
                current.setHttpLibType(HttpLibType.Socket);
            }
            return current;
        }

        @Override
        public void onBody(String body) {
        }
    }
}
