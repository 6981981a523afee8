package com.networkbench.agent.impl.record;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;

/**
 * Session record that is harvested as a JSON array. Its times, sizes and count are boxed Longs, so
 * a value that was never set is null rather than zero.
 */
public class SessionRecord extends HarvestableArray {
    private String name;
    private String tag;
    private Long startTime;
    private Long endTime;
    private Long requestTime;
    private Long receivedBytes;
    private Long duration;
    private Long count;

    static {
        // Runs once when the class is loaded, before any constructor.
        ELibrary.getLibrary().i1("MTg4Ng==");
    }

    public SessionRecord(String name) {
        this(name, null);
    }

    /**
     * A new record starts with a count of 0, while its start, end and request times, byte total
     * and duration stay null.
     */
    public SessionRecord(String name, String tag) {
        this.name = name;
        this.tag = tag;
        this.count = 0L;
    }

    /**
     * Copies through the other record's getters rather than its fields, so the copy holds whatever
     * those accessors return.
     */
    public SessionRecord(SessionRecord other) {
        this.name = other.getName();
        this.tag = other.getTag();
        this.startTime = other.getStartTime();
        this.endTime = other.getEndTime();
        this.requestTime = other.getRequestTime();
        this.receivedBytes = other.getReceivedBytes();
        this.duration = other.getDuration();
        this.count = other.getCount();
    }

    public void setCount(long count) {
    }

    public void setRequestTime(Long requestTime) {
    }

    public void setResponseTime(Long responseTime) {
    }

    public void setStartTime(Long startTime) {
    }

    public void setEndTime(Long endTime) {
    }

    public void mergeFrom(SessionRecord other) {
    }

    public void setReceivedBytes(long receivedBytes) {
    }

    public void reset() {
    }

    public Long getReceivedBytes() {
        return null;
    }

    public Long getCount() {
        return null;
    }

    public Long getDuration() {
        return null;
    }

    public void setDuration(Long duration) {
    }

    public String getName() {
        return null;
    }

    public void setName(String name) {
    }

    public String getTag() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public void setTag(String tag) {
    }

    public Long getStartTime() {
        return null;
    }

    public Long getEndTime() {
        return null;
    }

    public Long getRequestTime() {
        return null;
    }

    public void setElapsed(Long elapsed) {
    }

    public void setSize(Long size) {
    }

    public void setErrorCount(Long errorCount) {
    }

    public void setCountValue(long count) {
    }

    public void clear() {
    }

    public boolean isComplete() {
        return false;
    }

    public boolean isFailed() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    @Override
    public JsonElement asJson() {
        return null;
    }

    @Override
    public JsonArray asJsonArray() {
        return null;
    }

    public boolean isCached() {
        return false;
    }

    @Override
    public String toString() {
        return null;
    }
}
