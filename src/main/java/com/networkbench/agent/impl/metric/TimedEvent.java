package com.networkbench.agent.impl.metric;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;

/**
 * Event made of a timestamp, a numeric value and a source, harvested as a JSON array.
 */
public class TimedEvent extends HarvestableArray {
    private long timestamp;
    private NumberValue value;
    private EventSource source;

    static {
        ELibrary.getLibrary().i1("MTkwNA==");
    }

    public TimedEvent(EventSource source) {
        this.setSource(source);
        // Stamps the event with the current wall-clock time in milliseconds when it is built from
        // a source.
        this.setTimestamp(System.currentTimeMillis());
    }

    /**
     * The caller supplies the timestamp, and the value and source stay unset.
     */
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
    }

    public NumberValue getValue() {
        return null;
    }

    public void setValue(NumberValue value) {
    }

    public void setValueDouble(double value) {
    }

    public void setDuration(long duration) {
    }

    public Number getNumber() {
        return null;
    }

    public EventSource getSource() {
        return null;
    }

    public void setSource(EventSource source) {
    }

    @Override
    public JsonArray asJsonArray() {
        return null;
    }
}
