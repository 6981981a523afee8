package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The top brands of the author page, under a header image.
 */
public class TopBrandObjBean implements Serializable {
    private String imageUrl = ""; // 头图
    /**
     * getList returns this list itself, which starts empty; changes made through it change the
     * bean.
     */
    private ArrayList<TopBrandBean> list = new ArrayList<TopBrandBean>(); // 热门品牌

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<TopBrandBean> getList() {
        return list;
    }
}
