package com.almemex.ds2.request;

import org.xutils.http.RequestParams;

import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.util.DsLogger;
import com.edog.ELibrary;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ApiRequest {
    /**
     * Ten seconds, in milliseconds.
     */
    private static final int TIMEOUT_MS = 10000;
    private static final String TAG = "ApiRequest";
    private static final String CHARSET = "UTF-8";
    private RequestParams request;

    static {
        ELibrary.getLibrary().i1("MTU5Ng==");
    }

    /**
     * Timeouts, charset and the headers every request carries: token, guestId, userId, the client
     * type and the soft version. Empty values are left out.
     */
    private void bindRequest(RequestParams request) {
        request.setCharset(CHARSET);
        request.setConnectTimeout(TIMEOUT_MS);
        request.setReadTimeout(TIMEOUT_MS);
        DS2Application app = DS2Application.getInstance();
        if (app != null) {
            // -- token / guestId / userId --
            putHeader(request, AppConfig2.TOKEN_KEY, app.getToken());
            putHeader(request, AppConfig2.GUEST_ID_KEY, app.getGuestId());
            putHeader(request, AppConfig2.USER_ID_KEY, app.getUserBean().getUserId());
        }
        putHeader(request, AppConfig2.TYPE_KEY, AppConfig2.DEFAULT_TYPE_VALUE);
        putHeader(request, AppConfig2.SOFT_VERSION_PARAM_KEY, com.almemex.ds2.AppConfig.VERSION_NAME);
    }

    /**
     * Every instance wraps its own RequestParams, made by the shared factory and then passed to
     * bindRequest.
     */
    public ApiRequest(String url) {
        // The factory builds new RequestParams for each call, so requests never share state.
        this.request = RequestFactory.getInstance().createRequest(url);
        bindRequest(this.request);
    }

    /**
     * Turns a key/value map into RequestParams.
     */
    private RequestParams buildRequest(HashMap<String, Object> map) {
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    request.addParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            DsLogger.debug(TAG, request.getUri() + "?" + encodeParams(map));
        }
        return request;
    }

    public ApiRequest setUrl(String url) {
        request.setUri(url);
        return this;
    }

    public ApiRequest addParam(String key, String value) {
        if (key != null && value != null) {
            request.addParameter(key, value);
        }
        return this;
    }

    public ApiRequest addParams(HashMap<String, Object> params) {
        request = buildRequest(params);
        return this;
    }

    /**
     * A header of the same name is replaced, so a caller's value wins over the common one.
     */
    public ApiRequest addHeader(String key, String value) {
        putHeader(request, key, value);
        return this;
    }

    public ApiRequest setHeaders(HashMap<String, Object> headers) {
        if (headers != null) {
            for (Map.Entry<String, Object> entry : headers.entrySet()) {
                putHeader(request, entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return this;
    }

    public RequestParams getRequest() {
        return request;
    }

    public void setRequest(RequestParams request) {
        this.request = request;
    }

    /**
     * Turns the parameter map into a single string.
     */
    private String encodeParams(HashMap<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    /**
     * Header values are URL-encoded (UTF-8), so a Chinese keyword survives the ASCII header line.
     */
    private static void putHeader(RequestParams request, String key, String value) {
        if (key == null || key.length() == 0 || value == null || value.length() == 0) {
            return;
        }
        request.setHeader(key, encode(value));
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, CHARSET);
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
