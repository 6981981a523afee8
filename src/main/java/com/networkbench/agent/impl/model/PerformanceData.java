/*
 * Holds the detailed timing and size figures for one request: DNS, connect, SSL, send, wait,
 * receive and total times, redirect count, status and error codes, bytes sent and received, port,
 * priority, flags, cache hits, host, retry count and protocol version. These are serialized after
 * the common request fields. Every int field starts at 0 until it is set.
 */
package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.google.gson.JsonArray;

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
        ELibrary.getLibrary().i1("MTk2NA==");
    }

    /**
     * Sets seventeen fields in one call. retryCount and protocolVersion are not among them, so
     * they keep whatever value they already had, which is 0 on a new object, and must be set
     * through their own setters.
     */
    public void setAll(int dnsTime, int connectTime, int sslTime, int sendTime, int waitTime, int receiveTime,
            int totalTime, int redirectCount, int statusCode, int bytesSent, int bytesReceived, int errorCode,
            int port, int priority, int flags, int cacheHits, String host) {
        this.dnsTime = dnsTime;
        this.connectTime = connectTime;
        this.sslTime = sslTime;
        this.sendTime = sendTime;
        this.waitTime = waitTime;
        this.receiveTime = receiveTime;
        this.totalTime = totalTime;
        this.redirectCount = redirectCount;
        this.statusCode = statusCode;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.errorCode = errorCode;
        this.port = port;
        this.priority = priority;
        this.flags = flags;
        this.cacheHits = cacheHits;
        this.host = host;
    }

    public int getDnsTime() {
        return dnsTime;
    }

    public void setDnsTime(int dnsTime) {
        this.dnsTime = dnsTime;
    }

    public int getConnectTime() {
        return connectTime;
    }

    public void setConnectTime(int connectTime) {
        this.connectTime = connectTime;
    }

    public int getSslTime() {
        return sslTime;
    }

    public void setSslTime(int sslTime) {
        this.sslTime = sslTime;
    }

    public int getSendTime() {
        return sendTime;
    }

    public void setSendTime(int sendTime) {
        this.sendTime = sendTime;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public int getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(int receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getRedirectCount() {
        return redirectCount;
    }

    public void setRedirectCount(int redirectCount) {
        this.redirectCount = redirectCount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getBytesSent() {
        return bytesSent;
    }

    public void setBytesSent(int bytesSent) {
        this.bytesSent = bytesSent;
    }

    public int getBytesReceived() {
        return bytesReceived;
    }

    public void setBytesReceived(int bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getCacheHits() {
        return cacheHits;
    }

    public void setCacheHits(int cacheHits) {
        this.cacheHits = cacheHits;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * [url, method, formatted params, then the nineteen values in field order].
     */
    @Override
    public JsonArray asJsonArray() {
        JsonArray array = requestJsonArray();
        // The order of this array fixes the positions in the output. The three request fields fill
        // indexes 0 to 2, so dnsTime lands at 3, totalTime at 9, statusCode at 11 and cacheHits at
        // 18. Inserting or reordering an entry moves every later index.
        int[] values = {dnsTime, connectTime, sslTime, sendTime, waitTime, receiveTime, totalTime, redirectCount,
                statusCode, bytesSent, bytesReceived, errorCode, port, priority, flags, cacheHits};
        for (int value : values) {
            array.add(value);
        }
        // host comes after the sixteen ints, at index 19, and a null host is written as "".
        // retryCount and protocolVersion follow at 20 and 21, giving twenty-two elements in all.
        array.add(toJsonPrimitive(host));
        array.add(retryCount);
        array.add(protocolVersion);
        return array;
    }

    @Override
    public String toString() {
        // totalTime is printed with an "ms" suffix, and null url or host appear as "null".
        return "PerformanceData{url=" + url + ", host=" + host + ", status=" + statusCode + ", total=" + totalTime
                + "ms, sent=" + bytesSent + ", received=" + bytesReceived + ", error=" + errorCode + "}";
    }
}
