package com.networkbench.agent.impl.metric;

import com.edog.ELibrary;

/**
 * Numeric holder whose double value starts at 0.0. Both constructors go through the setters, so
 * initial values take the same path as later updates. The isDouble flag tells that the value was
 * given as a double, so getNumber returns a Double; otherwise it returns a Long.
 */
public class NumberValue {
    private Double doubleValue = 0.0D;
    private boolean isDouble;

    static {
        ELibrary.getLibrary().i1("MTkwNQ==");
    }

    public NumberValue(double value) {
        this.setDoubleValue(value);
    }

    public NumberValue(long value) {
        this.setLongValue(value);
    }

    public Number getNumber() {
        return isDouble ? (Number) getDoubleValue() : (Number) getLongValue();
    }

    public Double getDoubleValue() {
        return doubleValue;
    }

    public Long getLongValue() {
        return doubleValue.longValue();
    }

    public void setDoubleValue(double value) {
        this.doubleValue = value;
        this.isDouble = true;
    }

    public void setLongValue(long value) {
        this.doubleValue = (double) value;
        this.isDouble = false;
    }

    public boolean isDouble() {
        return isDouble;
    }

    public void setDouble(boolean isDouble) {
        this.isDouble = isDouble;
    }

}
