/*
 * One page of the brands the user follows: the page position and the items, each with an id, a
 * name and a description. Everything is read-only, and the list starts empty rather than null.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The brands the user follows.
 */
public class MyAttentionBean implements Serializable {
    /**
     * When pageNum reaches pageCount, as with 3 of 3, no later page is left; both read 0 when
     * never set.
     */
    private int pageNum;//当前页
    private int pageCount;//总页数
    private ArrayList<MyAttentionItem> list = new ArrayList<MyAttentionItem>();

    public int getPageNum() {
        return pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public ArrayList<MyAttentionItem> getList() {
        return list;
    }

    /**
     * One followed brand.
     */
    public static class MyAttentionItem implements Serializable {
        private String brandId = "";//品牌id
        private String brandName = "";//品牌名称
        private String brandDescription = "";//品牌描述

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandDescription() {
            return brandDescription;
        }
    }
}
