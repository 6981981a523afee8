/*
 * Lazily created single factory whose createRequest builds a new RequestParams for the given URL
 * on each call; ApiRequest takes every request from it.
 */
package com.almemex.ds2.request;

import org.xutils.http.RequestParams;

public class RequestFactory {
    private static RequestFactory instance;
    private RequestFactory() {}
    public static RequestFactory getInstance() {
        return instance == null ? (instance = new RequestFactory()) : instance;
    }
    public RequestParams createRequest(String url) {
        return new RequestParams(url);
    }
}
