/*
 * Carries one answer of the goods list: every category for the tabs in categoryList and, in list,
 * one page of goods belonging to the category named by goodsCategoryId. The paging numbers are
 * kept as sent; nothing here checks them against list, so list.size() need not equal pageSize or
 * count.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The goods categories of the welfare page, with one page of the goods of one of them
 * (goodsCategoryId).
 */
public class GoodsCategoryBean implements Serializable {
    private String goodsCategoryId = ""; // 本页商品的分类id
    private int pageCount = 0; //总页数
    private int pageSize = 0; //数量
    /**
     * With pageCount a caller can tell whether another page follows: pageNum 2 of pageCount 3
     * leaves one more page to load.
     */
    private int pageNum = 0; //当前页
    private int count = 0; // 该分类商品总数
    private ArrayList<GoodsBean> list = new ArrayList<GoodsBean>(); // 本页商品
    private ArrayList<GoodsCategoryListBean> categoryList = new ArrayList<GoodsCategoryListBean>(); // 全部分类

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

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

    public ArrayList<GoodsBean> getList() {
        return list;
    }

    /**
     * Replaces the reference, so passing null makes getList return null; the empty default only
     * holds until a setter is called.
     */
    public void setList(ArrayList<GoodsBean> list) {
        this.list = list;
    }

    public ArrayList<GoodsCategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<GoodsCategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }
}
