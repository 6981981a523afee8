package com.almemex.ds2.request;

import org.xutils.http.RequestParams;

import com.edog.ELibrary;

import java.util.HashMap;

public class ApiRequest {
    /**
     * Ten seconds, in milliseconds.
     */
    private static final int TIMEOUT_MS = 10000;
    private RequestParams request;

    static {
        ELibrary.getLibrary().i1("MTU5Ng==");
    }

    private void bindRequest(RequestParams request) {
    }

    /**
     * Every instance wraps its own HttpRequest, made by the shared factory and then passed to
     * bindRequest.
     */
    public ApiRequest(String url) {
        // The factory builds a new HttpRequest for each call, so requests never share state.
        this.request = RequestFactory.getInstance().createRequest(url);
        bindRequest(this.request);
    }

    /**
     * Turns a key/value map into an HttpRequest.
     */
    private RequestParams buildRequest(HashMap<String, Object> map) {
        return null;
    }

    public ApiRequest setUrl(String url) {
        return null;
    }

    public ApiRequest addParam(String key, String value) {
        return null;
    }

    public ApiRequest addParams(HashMap<String, Object> params) {
        return null;
    }

    public ApiRequest addHeader(String key, String value) {
        return null;
    }

    public ApiRequest setHeaders(HashMap<String, Object> headers) {
        return null;
    }

    public RequestParams getRequest() {
        return null;
    }

    public void setRequest(RequestParams request) {
    }

    /**
     * Turns the parameter map into a single string.
     */
    private String encodeParams(HashMap<String, Object> params) {
        return null;
    }
}
