package com.networkbench.agent.impl.instrumentation;

import com.networkbench.agent.impl.api.action.ActionData;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.harvest.RequestMethodType;

/**
 * Stand-in for the performance agent's state of one HTTP transaction: request data, response
 * status, byte counts and times, filled by the interceptor or the stream parser. end() closes it
 * once and returns its summary.
 */
public class NBSTransactionState {
    private String url;
    private RequestMethodType requestMethod = RequestMethodType.GET;
    private HttpLibType httpLibType = HttpLibType.URLConnection;
    private int statusCode;
    private int errorCode;
    private String exception;
    private long bytesSent;
    private long bytesReceived;
    private long startTime = System.currentTimeMillis();
    private long endTime;
    private String appData;
    private String urlParams;
    private String formattedUrlParams;
    private int tyIdRandomInt;
    private boolean complete;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public RequestMethodType getRequestMethodType() { return requestMethod; }
    public String getRequestMethod() { return requestMethod == null ? null : requestMethod.name(); }
    public void setRequestMethod(RequestMethodType method) { this.requestMethod = method; }

    public HttpLibType getHttpLibType() { return httpLibType; }
    public void setHttpLibType(HttpLibType type) { this.httpLibType = type; }

    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    public int getErrorCode() { return errorCode; }
    public String getException() { return exception; }
    public void setErrorCode(int errorCode, String exception) {
        this.errorCode = errorCode;
        this.exception = exception;
    }

    public long getBytesSent() { return bytesSent; }
    public void setBytesSent(long bytesSent) { this.bytesSent = bytesSent; }

    public long getBytesReceived() { return bytesReceived; }
    public void setBytesReceived(long bytesReceived) { this.bytesReceived = bytesReceived; }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }

    public String getAppData() { return appData; }
    public void setAppData(String appData) { this.appData = appData; }

    public String getUrlParams() { return urlParams; }
    public void setUrlParams(String urlParams) { this.urlParams = urlParams; }

    public String getFormattedUrlParams() { return formattedUrlParams; }
    public void setFormattedUrlParams(String params) { this.formattedUrlParams = params; }

    public int getTyIdRandomInt() { return tyIdRandomInt; }
    public void setTyIdRandomInt(int value) { this.tyIdRandomInt = value; }

    public boolean isComplete() { return complete; }

    /**
     * Stamps the end time and returns the summary; null when the state was already ended or never
     * got a url.
     */
    public synchronized ActionData end() {
        if (complete) {
            return null;
        }
        complete = true;
        endTime = System.currentTimeMillis();
        if (url == null) {
            return null;
        }
        int total = (int) Math.max(0L, endTime - startTime);
        return new ActionData(url, statusCode, errorCode, 0, 0, 0, total, 0, bytesSent, bytesReceived, total);
    }

    @Override
    public String toString() {
        return "NBSTransactionState{url=" + url + ", method=" + requestMethod + ", status=" + statusCode
                + ", error=" + errorCode + ", sent=" + bytesSent + ", received=" + bytesReceived + ", lib="
                + httpLibType + "}";
    }
}
