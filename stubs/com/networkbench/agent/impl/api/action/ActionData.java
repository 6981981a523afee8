package com.networkbench.agent.impl.api.action;

/**
 * Stand-in for the performance agent's summary of one finished network transaction, as
 * NBSTransactionState.end() returns it. Times are milliseconds; the phases the stand-in cannot
 * measure (DNS, connect, SSL) stay 0.
 */
public class ActionData {
    private final String url;
    private final int statusCode;
    private final int errorCode;
    private final int dnsTime;
    private final int connectTime;
    private final int sslTime;
    private final int firstPacketTime;
    private final int remainPacketTime;
    private final long bytesSent;
    private final long bytesReceived;
    private final int totalTime;

    public ActionData(String url, int statusCode, int errorCode, int dnsTime, int connectTime, int sslTime,
            int firstPacketTime, int remainPacketTime, long bytesSent, long bytesReceived, int totalTime) {
        this.url = url;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.dnsTime = dnsTime;
        this.connectTime = connectTime;
        this.sslTime = sslTime;
        this.firstPacketTime = firstPacketTime;
        this.remainPacketTime = remainPacketTime;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.totalTime = totalTime;
    }

    public String getUrl() { return url; }
    public int getStatusCode() { return statusCode; }
    public int getErrorCode() { return errorCode; }
    public int getDnsTime() { return dnsTime; }
    public int getConnectTime() { return connectTime; }
    public int getSslTime() { return sslTime; }
    public int getFirstPacketTime() { return firstPacketTime; }
    public int getRemainPacketTime() { return remainPacketTime; }
    public long getBytesSent() { return bytesSent; }
    public long getBytesReceived() { return bytesReceived; }
    public int getTotalTime() { return totalTime; }

    @Override
    public String toString() {
        return "ActionData{url=" + url + ", status=" + statusCode + ", error=" + errorCode + ", sent=" + bytesSent
                + ", received=" + bytesReceived + ", total=" + totalTime + "ms}";
    }
}
