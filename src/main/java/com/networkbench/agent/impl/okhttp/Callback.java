package com.networkbench.agent.impl.okhttp;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * What OkHttpInterceptor reports each call to: the request as sent, a network failure, or the
 * response. onResponse returns the response the caller should get (it may wrap the body to count
 * it).
 */
public interface Callback {
    boolean isEnabled();

    void onRequest(Request request, NBSTransactionState state);

    void onError(NBSTransactionState state, IOException e);

    /**
     * The caller gets whatever this returns, so returning a new Response replaces the original.
     */
    Response onResponse(Response response, NBSTransactionState state);
}
