/*
 * Holds the header of a special (id, name, title, description, cover) together with one page of
 * its videos as SpecialDetailItemBean rows and the paging counters for those videos.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A special (column) detail page, shown by SpecialDetailActivity.
 */
public class SpecialDetailBean implements Serializable {
    private String specialId = "";//专题id
    private String specialName = "";//专题名称
    private String specialTitle = "";//专题标题
    private String description = "";//专题描述
    private String coverUrl = "";//专题封面
    /**
     * pageNum and pageCount page through the videos, while count is the number of videos in the
     * whole special, not the size of list.
     */
    private int pageNum = 0;//当前页
    private int pageCount = 0;//总页数
    private int count = 0;//视频总数
    /**
     * Starts empty, not null, until filled.
     */
    private ArrayList<SpecialDetailItemBean> list = new ArrayList<SpecialDetailItemBean>();

    public String getSpecialId() {
        return specialId;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getSpecialTitle() {
        return specialTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<SpecialDetailItemBean> getList() {
        return list;
    }
}
