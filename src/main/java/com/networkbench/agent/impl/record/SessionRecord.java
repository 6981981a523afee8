package com.networkbench.agent.impl.record;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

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
    private Long errorCount;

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
        this.count = count;
    }

    public void setRequestTime(Long requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * The response ends the record: it becomes the end time, and with a request time the duration
     * is the time between the two.
     */
    public void setResponseTime(Long responseTime) {
        this.endTime = responseTime;
        if (responseTime != null && requestTime != null) {
            this.duration = responseTime - requestTime;
        }
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * Adds the other record's count, bytes, duration and errors to this one and widens the time
     * span to cover both.
     */
    public void mergeFrom(SessionRecord other) {
        count = sum(count, other.count);
        receivedBytes = sum(receivedBytes, other.receivedBytes);
        duration = sum(duration, other.duration);
        errorCount = sum(errorCount, other.errorCount);
        if (other.startTime != null && (startTime == null || other.startTime < startTime)) {
            startTime = other.startTime;
        }
        if (other.endTime != null && (endTime == null || other.endTime > endTime)) {
            endTime = other.endTime;
        }
    }

    private static Long sum(Long a, Long b) {
        if (a == null) {
            return b;
        }
        return b == null ? a : Long.valueOf(a + b);
    }

    public void setReceivedBytes(long receivedBytes) {
        this.receivedBytes = receivedBytes;
    }

    /**
     * Back to a new record's values: count 0, everything else unset; name and tag stay.
     */
    public void reset() {
        startTime = null;
        endTime = null;
        requestTime = null;
        receivedBytes = null;
        duration = null;
        errorCount = null;
        count = 0L;
    }

    public Long getReceivedBytes() {
        return receivedBytes;
    }

    public Long getCount() {
        return count;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The name, followed by "#tag" when the record has a tag.
     */
    public String getLabel() {
        return tag == null ? name : name + "#" + tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getRequestTime() {
        return requestTime;
    }

    public void setElapsed(Long elapsed) {
        this.duration = elapsed;
    }

    public void setSize(Long size) {
        this.receivedBytes = size;
    }

    public void setErrorCount(Long errorCount) {
        this.errorCount = errorCount;
    }

    public void setCountValue(long count) {
        this.count = count;
    }

    public void clear() {
        reset();
    }

    /**
     * Both ends of the time span are known.
     */
    public boolean isComplete() {
        return startTime != null && endTime != null;
    }

    public boolean isFailed() {
        return errorCount != null && errorCount > 0;
    }

    /**
     * A named record that counted something or spans a time.
     */
    public boolean isValid() {
        return name != null && !name.isEmpty() && ((count != null && count > 0) || isComplete());
    }

    @Override
    public JsonElement asJson() {
        return asJsonArray();
    }

    /**
     * [name, tag, start, end, request time, duration, bytes, count, errors]; unset values are
     * JSON null.
     */
    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        array.add(name);
        array.add(tag);
        array.add(startTime);
        array.add(endTime);
        array.add(requestTime);
        array.add(duration);
        array.add(receivedBytes);
        array.add(count);
        array.add(errorCount);
        return array;
    }

    /**
     * A complete record that received no bytes was answered without the network.
     */
    public boolean isCached() {
        return isComplete() && receivedBytes != null && receivedBytes == 0L;
    }

    @Override
    public String toString() {
        return "SessionRecord{" + getLabel() + ", count=" + count + ", bytes=" + receivedBytes + ", duration="
                + duration + ", start=" + startTime + ", end=" + endTime + "}";
    }
}
