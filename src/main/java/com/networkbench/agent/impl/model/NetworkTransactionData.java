/*
 * Records one observed HTTP transaction: its status and error codes, body and received sizes,
 * start and end times, the HTTP library type and app data. It serializes these after the common
 * request fields. TransactionHelper sets the start and end times from the wall clock in
 * milliseconds.
 */
package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.google.gson.JsonArray;

public class NetworkTransactionData extends RequestData {
    private int statusCode;
    private int errorCode;
    private int bodyLength;
    private long startTime;
    private long endTime;
    private String appData;
    /**
     * This is boxed so that "not known" (null) differs from zero, and it is written as 0 only at
     * serialization.
     */
    private Long bytesReceived;
    /**
     * Records default to WebviewAJAX unless setLibType is called.
     */
    private HttpLibType libType = HttpLibType.WebviewAJAX;

    static {
        ELibrary.getLibrary().i1("MTk1Nw==");
    }

    public HttpLibType getLibType() {
        return libType;
    }

    public void setLibType(HttpLibType libType) {
        this.libType = libType;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setBodyLength(int bodyLength) {
        this.bodyLength = bodyLength;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setAppData(String appData) {
        this.appData = appData;
    }

    public Long getBytesReceived() {
        return bytesReceived;
    }

    public void setBytesReceived(Long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getBodyLength() {
        return bodyLength;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getAppData() {
        return appData;
    }

    @Override
    public String toString() {
        return "NetworkTransactionData{url=" + url + ", status=" + statusCode + ", error=" + errorCode
                + ", bodyLength=" + bodyLength + ", bytesReceived=" + bytesReceived + ", lib=" + libType + "}";
    }

    /**
     * [url, method, formatted params, status, error, body length, bytes received, start, end,
     * library type, app data]; a missing byte count is 0.
     */
    @Override
    public JsonArray asJsonArray() {
        JsonArray array = requestJsonArray();
        // The array has eleven elements. The numbers sit at indexes 3 to 8, the enum name at 9 and
        // the app data at 10.
        array.add(statusCode);
        array.add(errorCode);
        array.add(bodyLength);
        // The 0L keeps both branches as a Long, so a missing count serializes as the number 0.
        array.add(bytesReceived == null ? 0L : bytesReceived);
        array.add(startTime);
        array.add(endTime);
        // The enum is written by its constant name, for example "WebviewAJAX", and a null type
        // becomes "" through toJsonPrimitive.
        array.add(toJsonPrimitive(libType == null ? null : libType.name()));
        array.add(toJsonPrimitive(appData));
        return array;
    }

}
