package com.networkbench.agent.impl.okhttp;

import com.networkbench.agent.impl.api.action.ActionData;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.response.error.NetworkErrorType;
import com.networkbench.agent.impl.trace.event.StatisticsEvent;
import com.networkbench.agent.impl.util.AgentSettings;
import com.networkbench.agent.impl.util.HarvestScheduler;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Fills the call's transaction state: url, method, start time and body bytes sent from the
 * request; status and body bytes received from the response. The transaction ends, and its
 * StatisticsEvent is queued on HarvestScheduler, when the response body has been read to its end
 * or closed (at once for a failure, or for a response whose body length is known).
 */
public class CallbackImpl implements Callback {

    @Override
    public boolean isEnabled() {
        return AgentSettings.getInstance().isEnabled();
    }

    @Override
    public void onRequest(Request request, NBSTransactionState state) {
        state.setUrl(request.url().toString());
        state.setRequestMethod(RequestMethodType.fromName(request.method()));
        state.setStartTime(System.currentTimeMillis());
        RequestBody body = request.body();
        long length = 0;
        try {
            // A body of unknown length (-1) or a failing length lookup counts as 0 bytes sent.
            length = body == null ? 0 : Math.max(0, body.contentLength());
        } catch (IOException e) {
            length = 0;
        }
        state.setBytesSent(length);
    }

    @Override
    public void onError(NBSTransactionState state, IOException e) {
        state.setErrorCode(NetworkErrorType.fromException(e).getCode(), e.toString());
        end(state);
    }

    @Override
    public Response onResponse(Response response, NBSTransactionState state) {
        state.setStatusCode(response.code());
        ResponseBody body = response.body();
        // A missing body counts as 0 bytes and ends the transaction at once.
        long length = body == null ? 0 : body.contentLength();
        // OkHttp reports -1 when the length is unknown. Any known length, including 0, ends the
        // transaction here.
        if (length >= 0) {
            state.setBytesReceived(length);
            end(state);
            return response;
        }
        // unknown length (chunked or decompressed): count the bytes as the caller reads them
        BufferedSource counted = Okio.buffer(new CountingSource(body.source(), state));
        // The wrapped body reports -1 as its length and keeps the original content type. The
        // headers stay as they were.
        return response.newBuilder().body(ResponseBody.create(body.contentType(), -1L, counted)).build();
    }

    static void end(NBSTransactionState state) {
        ActionData data = state.end();
        // end() may return null, and then nothing is queued.
        if (data != null) {
            HarvestScheduler.enqueue(new StatisticsEvent(data.getUrl(), data.getStatusCode(), data.getErrorCode(),
                    data.getDnsTime(), data.getConnectTime(), data.getSslTime(), data.getFirstPacketTime(),
                    data.getRemainPacketTime(), data.getBytesSent(), data.getBytesReceived(), data.getTotalTime()));
        }
    }

    /**
     * Counts the body bytes read and ends the transaction at the body's end or close.
     */
    private static final class CountingSource extends ForwardingSource {
        private final NBSTransactionState state;
        private long count;

        CountingSource(okio.Source delegate, NBSTransactionState state) {
            super(delegate);
            this.state = state;
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long read = super.read(sink, byteCount);
            // A read of -1 marks end of stream. It is not added to the count.
            if (read == -1) {
                finish();
            } else {
                count += read;
            }
            return read;
        }

        @Override
        public void close() throws IOException {
            // finish() runs before closing, so a body closed before its end still reports the
            // bytes read so far.
            finish();
            super.close();
        }

        private void finish() {
            // The guard stops a second end(), e.g. when a read of -1 is followed by close().
            if (!state.isComplete()) {
                state.setBytesReceived(count);
                end(state);
            }
        }
    }
}
