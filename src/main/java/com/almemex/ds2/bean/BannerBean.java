/*
 * Paged collection of banner ads: four paging ints defaulting to 0 and a list of BannerItemBean
 * entries that starts empty. getList returns the stored list itself, so changes made to it alter
 * this bean.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**广告位*/
public class BannerBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ4MA==");
    }

    private int pageCount = 0; //总页数
    private int pageSize = 0; //数量
    private int pageNum = 0; //当前页
    /**
     * Nothing here checks count against list.size(); the two are set independently.
     */
    private int count = 0; // 第一页数量
    private ArrayList<BannerItemBean> list = new ArrayList<BannerItemBean>();//广告集

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<BannerItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<BannerItemBean> list) {
        this.list = list;
    }
}
