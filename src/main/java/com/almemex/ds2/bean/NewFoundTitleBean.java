package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The tab titles of the new-found video page: titles and subTitles are parallel, one entry per
 * page (daily scene, authors, classification, topics, in that order).
 */
public class NewFoundTitleBean implements Serializable {
    /**
     * Index i of titles goes with index i of subTitles; keep both lists the same length and in
     * page order.
     */
    private ArrayList<String> titles = new ArrayList<String>(); // tab标题
    private ArrayList<String> subTitles = new ArrayList<String>(); // 页面副标题

    public ArrayList<String> getTitles() {
        return titles;
    }

    public ArrayList<String> getSubTitles() {
        return subTitles;
    }
}
