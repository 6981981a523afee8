package com.almemex.ds2.bean;

import java.util.ArrayList;

/**
 * One classification of the exploration page (image and id from WonderfulImageBean, so the topic
 * adapter shows it as an image row). The page answer is an ExplorationClassify too: its list holds
 * the page's classifications, pageNum and pageCount say where the paging stands.
 */
public class ExplorationClassify extends WonderfulImageBean {
    private String name = ""; // 分类名称
    private int videoNum = 0; // 视频数量
    /**
     * These stay 0 unless the answer sets them, as on a single classification element.
     */
    private int pageNum = 0;
    private int pageCount = 0;
    /**
     * The elements are ExplorationClassify too, so one class reads both the page and its
     * classifications.
     */
    private ArrayList<ExplorationClassify> list = new ArrayList<ExplorationClassify>();

    public String getName() {
        return name;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public ArrayList<ExplorationClassify> getList() {
        return list;
    }
}
