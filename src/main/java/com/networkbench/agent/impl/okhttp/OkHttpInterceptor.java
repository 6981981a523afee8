/*
 * An OkHttp interceptor that follows each call with a fresh NBSTransactionState marked as OkHttp.
 * When the callback is enabled, the request first gets extra headers and goes to
 * callback.onRequest, and the resulting request is sent down the chain. An IOException from the
 * chain is reported to callback.onError and rethrown. A non-null response goes through
 * callback.onResponse, whose result replaces it. Failures while adding headers are only logged, so
 * the call still goes out.
 */
package com.networkbench.agent.impl.okhttp;

import android.text.TextUtils;

import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.AgentSettings;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpInterceptor implements Interceptor {
    private static final AgentLogger logger = LoggerFactory.getLogger();
    private final Callback callback = new CallbackImpl();
    private final AtomicInteger requestCounter = new AtomicInteger(0);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String.valueOf(requestCounter.getAndIncrement());
        
        NBSTransactionState state = new NBSTransactionState();
        state.setHttpLibType(HttpLibType.OkHttp);

        // Whatever request was last assigned is sent: the original one if addCrossProcessHeader
        // threw, the rebuilt one if onRequest threw.
        if (callback.isEnabled() && request != null) {
            try {
                request = addCrossProcessHeader(request, state);
                callback.onRequest(request, state);
            } catch (Exception e) {
                logger.error("okhttp3.0 -> setCrossProcessHeader occur an error", e);
            }
        }

        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (callback.isEnabled()) {
                callback.onError(state, e);
            }
            // Rethrown after reporting so the caller still sees the network failure.
            throw e;
        }

        if (callback.isEnabled() && response != null) {
            // The caller receives whatever the callback returns, not the chain's response object.
            response = callback.onResponse(response, state);

        }

        return response;
    }

    /**
     * OkHttp requests are immutable, so headers are added through newBuilder and a new Request is
     * built; a null request comes back unchanged.
     */
    private Request addCrossProcessHeader(Request request, NBSTransactionState state) {
        if (request != null) {
            Request.Builder builder = request.newBuilder();
            builder.addHeader("Tingyun_Process", "true");

            if (state == null) {
                // A state made here is local to this method, so the random int stored on it below
                // is not visible to the caller.
                state = new NBSTransactionState();
            }

            // The id header is only sent when an id is configured and cross-process tracking is on
            String crossProcessId = AgentSettings.getInstance().getCrossProcessId();
            if (!TextUtils.isEmpty(crossProcessId) && AgentSettings.getInstance().isCrossProcessEnabled()) {
                // The same random int goes into the id header and onto the state.
                int randomInt = AgentSettings.nextRandomInt();
                String tyId = AgentSettings.buildTyId(crossProcessId, randomInt);
                state.setTyIdRandomInt(randomInt);
                builder.addHeader("X-Tingyun-Id", tyId);
            }

            request = builder.build();
        }
        return request;
    }
}
