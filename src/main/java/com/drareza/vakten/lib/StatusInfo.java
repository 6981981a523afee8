/*
 * Plain holder for a text label and an integer code; VaktenContext.geoOtp returns one, and unset
 * fields read as null and 0.
 */
package com.drareza.vakten.lib;

import com.edog.ELibrary;

public class StatusInfo {

    static { ELibrary.getLibrary().i1("MTg0MA=="); }
    
    private String label;
    private int code;

    public void setLabel(String label) { this.label = label; }

    public String getLabel() {
        return label;
    }

    public void setCode(int code) { this.code = code; }

    public int getCode() {
        return code;
    }

}
