/*
 * A timestamped numeric reading with an optional event source, written out for harvesting as a
 * three-element JSON array. The value is held in a NumberValue, so setValueDouble makes getNumber
 * return a Double and setDuration makes it return a Long. The source constructor stamps the
 * current time, while the other constructors take the timestamp from the caller and leave the
 * source null.
 */
package com.networkbench.agent.impl.metric;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;

public class TimedEvent extends HarvestableArray {
    private long timestamp;
    private NumberValue value;
    private EventSource source;

    static {
        ELibrary.getLibrary().i1("MTkwNA==");
    }

    public TimedEvent(EventSource source) {
        this.setSource(source);
        // Wall-clock milliseconds at construction, so an event built from a source is timed when
        // it is created.
        this.setTimestamp(System.currentTimeMillis());
    }

    public TimedEvent(long timestamp) {
        this.setTimestamp(timestamp);
    }

    public TimedEvent(long timestamp, NumberValue value) {
        this.setTimestamp(timestamp);
        this.setValue(value);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public NumberValue getValue() {
        return value;
    }

    public void setValue(NumberValue value) {
        this.value = value;
    }

    public void setValueDouble(double value) {
        this.value = new NumberValue(value);
    }

    /**
     * A duration in milliseconds, kept as a whole number.
     */
    public void setDuration(long duration) {
        this.value = new NumberValue(duration);
    }

    public Number getNumber() {
        // Null when no value was ever set, for example after the timestamp-only constructor;
        // asJsonArray writes that as 0.
        return value == null ? null : value.getNumber();
    }

    public EventSource getSource() {
        return source;
    }

    public void setSource(EventSource source) {
        this.source = source;
    }

    /**
     * [timestamp, value, source]; an unset value is 0 and an unset source "".
     */
    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        array.add(timestamp);
        Number number = getNumber();
        array.add(number == null ? 0 : number);
        array.add(source == null ? "" : source.name());
        return array;
    }

}
