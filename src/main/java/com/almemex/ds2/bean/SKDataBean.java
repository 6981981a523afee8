package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Search keyword data, shown by SearchKeywordPanel and VideoSearchView: the hot keywords, most
 * searched first.
 */
public class SKDataBean implements Serializable {
    private int count = 0; // 热词数量
    /**
     * setList below keeps the given reference and does not copy it.
     */
    private ArrayList<String> list = new ArrayList<String>(); // 热词

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // This does not touch list, so keep count and list in step yourself.
        this.count = count;
    }

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }
}
