package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.com.google.gson.JsonArray;

public class NetworkTransactionData extends RequestData {
    private int statusCode;
    private int errorCode;
    private int bodyLength;
    private long startTime;
    private long endTime;
    private String appData;
    private Long bytesReceived;
    /**
     * Until setLibType is called, a new record is tagged with this library type.
     */
    private HttpLibType libType = HttpLibType.WebviewAJAX;

    static {
        // Runs once, when the class is first initialized, before any instance exists.
        ELibrary.getLibrary().i1("MTk1Nw==");
    }

    public HttpLibType getLibType() {
        return null;
    }

    public void setLibType(HttpLibType libType) {}

    public void setStatusCode(int statusCode) {}

    public void setErrorCode(int errorCode) {}

    public void setBodyLength(int bodyLength) {}

    public void setStartTime(long startTime) {}

    public void setEndTime(long endTime) {}

    public void setAppData(String appData) {}

    public Long getBytesReceived() {
        return null;
    }

    public void setBytesReceived(Long bytesReceived) {}

    public int getStatusCode() {
        return 0;
    }

    public int getErrorCode() {
        return 0;
    }

    public int getBodyLength() {
        return 0;
    }

    /**
     * startTime and endTime are read straight from the fields, so they return 0 until their
     * setters have stored a value.
     */
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getAppData() {
        return null;
    }

    @Override
    public String toString() {
        return null;
    }

    @Override
    public JsonArray asJsonArray() {
        return null;
    }
}
