package com.networkbench.agent.impl.metric;

import com.edog.ELibrary;

/**
 * Numeric holder whose double value starts at 0.0. Both constructors go through the setters, so
 * initial values take the same path as later updates.
 */
public class NumberValue {
    private Double doubleValue = 0.0D;
    private boolean flag;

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
        return null;
    }

    public Double getDoubleValue() {
        return null;
    }

    public Long getLongValue() {
        return null;
    }

    public void setDoubleValue(double value) {
    }

    public void setLongValue(long value) {
    }

    public boolean isFlag() {
        return false;
    }

    public void setFlag(boolean flag) {
    }
}
