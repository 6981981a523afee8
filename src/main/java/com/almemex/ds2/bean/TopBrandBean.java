/*
 * One top brand with the videos shown under it in its row: id, icon, name, description and a list
 * of TopBrandVideoBean. Every field except brandId has a setter, so the brand's identity stays as
 * received while its display fields and video list can be replaced.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A top brand with its videos, shown as one row by BrandListAdapter.
 */
public class TopBrandBean implements Serializable {
    private String brandId = ""; // 品牌id
    private String brandIconUrl = ""; // 品牌图标
    private String brandName = ""; // 品牌名称
    private String brandDescription = ""; // 品牌描述
    /**
     * Starts empty, not null. setVideoList stores the list it is given, not a copy, so later
     * changes to that list show here.
     */
    private ArrayList<TopBrandVideoBean> videoList = new ArrayList<TopBrandVideoBean>(); // 品牌视频

    public String getBrandId() {
        return brandId;
    }

    public String getBrandIconUrl() {
        return brandIconUrl;
    }

    public void setBrandIconUrl(String brandIconUrl) {
        this.brandIconUrl = brandIconUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandDescription() {
        return brandDescription;
    }

    public void setBrandDescription(String brandDescription) {
        this.brandDescription = brandDescription;
    }

    public ArrayList<TopBrandVideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<TopBrandVideoBean> videoList) {
        this.videoList = videoList;
    }
}
