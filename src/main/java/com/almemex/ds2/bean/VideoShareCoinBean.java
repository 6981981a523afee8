package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Holds an int type and a text. Both have no default, so they start as 0 and null.
 */
public class VideoShareCoinBean implements Serializable{

    static {
        ELibrary.getLibrary().i1("MTU3Ng==");
    }

    private int type;
    private String text;

    native public int getType();

    native public void setType(int type);

    native public String getText();

    native public void setText(String text);

}
