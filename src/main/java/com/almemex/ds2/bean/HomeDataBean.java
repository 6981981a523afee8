package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home feed. parse(...) turns it into the rows of the home list, which
 * getContentList() returns.
 */
public class HomeDataBean implements Serializable {
    private ArrayList<Object> contentList = new ArrayList<Object>(); // 列表内容

    public ArrayList<Object> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<Object> contentList) {
        this.contentList = contentList;
    }

    /**
     * Builds contentList from this page; items is the caller's list of shown keys.
     */
    public void parse(List<String> items) {
    }
}
