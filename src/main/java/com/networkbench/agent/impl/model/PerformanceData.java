package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.com.google.gson.JsonArray;

/**
 * Holds one request's timing breakdown and its counters; times and byte counts are plain ints.
 */
public class PerformanceData extends RequestData {
    private int dnsTime;
    private int connectTime;
    private int sslTime;
    private int sendTime;
    private int waitTime;
    private int receiveTime;
    private int totalTime;
    private int redirectCount;
    private int statusCode;
    private int bytesSent;
    private int bytesReceived;
    private int errorCode;
    private int port;
    private int priority;
    private int flags;
    private int cacheHits;
    private String host;
    private int retryCount;
    private int protocolVersion;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTk2NA==");
    }

    /**
     * The arguments go in field order, from dnsTime through host; retryCount and protocolVersion
     * are not part of this call and keep their own setters.
     */
    public void setAll(int dnsTime, int connectTime, int sslTime, int sendTime, int waitTime, int receiveTime,
            int totalTime, int redirectCount, int statusCode, int bytesSent, int bytesReceived, int errorCode,
            int port, int priority, int flags, int cacheHits, String host) {}

    public int getDnsTime() {
        return 0;
    }

    public void setDnsTime(int dnsTime) {}

    public int getConnectTime() {
        return 0;
    }

    public void setConnectTime(int connectTime) {}

    public int getSslTime() {
        return 0;
    }

    public void setSslTime(int sslTime) {}

    public int getSendTime() {
        return 0;
    }

    public void setSendTime(int sendTime) {}

    public int getWaitTime() {
        return 0;
    }

    public void setWaitTime(int waitTime) {}

    public int getReceiveTime() {
        return 0;
    }

    public void setReceiveTime(int receiveTime) {}

    public int getTotalTime() {
        return 0;
    }

    public void setTotalTime(int totalTime) {}

    public int getRedirectCount() {
        return 0;
    }

    public void setRedirectCount(int redirectCount) {}

    public int getStatusCode() {
        return 0;
    }

    public void setStatusCode(int statusCode) {}

    public int getBytesSent() {
        return 0;
    }

    public void setBytesSent(int bytesSent) {}

    public int getBytesReceived() {
        return 0;
    }

    public void setBytesReceived(int bytesReceived) {}

    public int getErrorCode() {
        return 0;
    }

    public void setErrorCode(int errorCode) {}

    public int getPort() {
        return 0;
    }

    public void setPort(int port) {}

    public int getPriority() {
        return 0;
    }

    public void setPriority(int priority) {}

    public int getFlags() {
        return 0;
    }

    public void setFlags(int flags) {}

    public int getCacheHits() {
        return 0;
    }

    public void setCacheHits(int cacheHits) {}

    public String getHost() {
        return null;
    }

    public void setHost(String host) {}

    public int getRetryCount() {
        return 0;
    }

    public void setRetryCount(int retryCount) {}

    public int getProtocolVersion() {
        return 0;
    }

    public void setProtocolVersion(int protocolVersion) {}

    @Override
    public JsonArray asJsonArray() {
        return null;
    }

    @Override
    public String toString() {
        return null;
    }
}
