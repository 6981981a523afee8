package com.almemex.ds2.request;

import core.net.http.HttpRequest;

public class RequestFactory {
    /**
     * Null until the first getInstance call.
     */
    private static RequestFactory instance;
    private RequestFactory() {}
    public static RequestFactory getInstance() {
        // Created lazily on first call, with no locking.
        return instance == null ? (instance = new RequestFactory()) : instance;
    }
    public HttpRequest createRequest(String url) {
        return new HttpRequest(url);
    }
}
