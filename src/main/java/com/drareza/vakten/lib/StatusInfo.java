package com.drareza.vakten.lib;

import com.edog.ELibrary;

/**
 * Holder for a label and a code.
 */
public class StatusInfo {

    static { ELibrary.getLibrary().i1("MTg0MA=="); }
    
    private String label;
    private int code;

    /**
     * Does nothing, so the label is not stored.
     */
    public void setLabel(String label) {}

    public String getLabel() {
        return label;
    }

    /**
     * Does nothing, so the code is not stored.
     */
    public void setCode(int code) {}

    public int getCode() {
        return code;
    }

}
