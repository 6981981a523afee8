package com.networkbench.agent.impl.trace.event;

/**
 * Stand-in for the performance agent's per-request statistics event (also named
 * event.network.StatisticsEvent in the agent): what HarvestScheduler hands to TraceCollector.
 */
public class StatisticsEvent {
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

    public StatisticsEvent(String url, int statusCode, int errorCode, int dnsTime, int connectTime, int sslTime,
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
        return "StatisticsEvent{url=" + url + ", status=" + statusCode + ", error=" + errorCode + ", sent=" + bytesSent
                + ", received=" + bytesReceived + ", total=" + totalTime + "ms}";
    }
}
