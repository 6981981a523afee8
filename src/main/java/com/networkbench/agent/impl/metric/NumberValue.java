package com.networkbench.agent.impl.metric;

import com.edog.ELibrary;

/**
 * Numeric holder whose double value starts at 0.0. Both constructors go through the setters, so
 * initial values take the same path as later updates. The flag tells that the value was given as
 * a double, so getNumber returns a Double; otherwise it returns a Long.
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
        return flag ? (Number) getDoubleValue() : (Number) getLongValue();
    }

    public Double getDoubleValue() {
        return doubleValue;
    }

    public Long getLongValue() {
        return doubleValue.longValue();
    }

    public void setDoubleValue(double value) {
        this.doubleValue = value;
        this.flag = true;
    }

    public void setLongValue(long value) {
        this.doubleValue = (double) value;
        this.flag = false;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
