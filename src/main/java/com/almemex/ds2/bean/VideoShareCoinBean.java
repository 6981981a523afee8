/*
 * Carries an int type and a text string; unlike most beans here, text has no default and stays
 * null until set.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoShareCoinBean implements Serializable{

    static {
        ELibrary.getLibrary().i1("MTU3Ng==");
    }

    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
