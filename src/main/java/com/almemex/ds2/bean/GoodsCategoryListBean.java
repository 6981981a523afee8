/*
 * One category tab of the goods page: the id that names the category and the name to show, both
 * empty rather than null until set.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One goods category of the welfare page (one tab).
 */
public class GoodsCategoryListBean implements Serializable {
    private String goodsCategoryId = "";
    private String goodsCategoryName = "";

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }
}
