/*
 * A Serializable wrapper around an ArrayList of ReceiveItemBean entries, with the list starting
 * empty.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceiveListBean implements Serializable {
    private ArrayList<ReceiveItemBean> detail = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("MTcyOQ==");
    }

    public ArrayList<ReceiveItemBean> getDetail() {
        return null;
    }

    public void setDetail(ArrayList<ReceiveItemBean> detail) {

    }
}
