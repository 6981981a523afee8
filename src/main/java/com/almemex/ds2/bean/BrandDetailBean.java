/*
 * A brand detail page: paging ints, the same brand header fields as BrandBean, and two
 * BrandDetailItemBean lists, list and videoList, both starting empty. Accessors pass values and
 * list references straight through. equals is overridden to mean identity, and hashCode stays
 * Object's, so the two remain consistent.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class BrandDetailBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ4Nw==");
    }

    private int pageNum = 0;//当前页
    private int pageSize = 0;//每页数量
    private int pageCount = 0;//总页数
    /**
     * count's comment uses the same wording as pageSize, but the two are separate fields, and
     * nothing here relates their values.
     */
    private int count = 0;//每页数量
    private String brandId = "";//品牌id
    private String brandCoverUrl = "";//品牌封面图
    private String brandIconUrl = "";//品牌头像url
    private String brandName = "";//"品牌名称
    private String brandDescription = "";// 品牌描述",
    private String brandTitle = "";// 品牌标题",
    private int isAttention = 0;//是否关注，0为未关注，1为已关注
    /**
     * Both lists hold BrandDetailItemBean, a VideoDetailsBean subclass. Each has its own getter
     * and setter, so replacing one leaves the other untouched.
     */
    private ArrayList<BrandDetailItemBean> list = new ArrayList<BrandDetailItemBean>();// 品牌内容
    // 漫剪视频
    private ArrayList<BrandDetailItemBean> videoList = new ArrayList<BrandDetailItemBean>();// 品牌内容
    // 实拍视频

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandCoverUrl() {
        return brandCoverUrl;
    }

    public void setBrandCoverUrl(String brandCoverUrl) {
        this.brandCoverUrl = brandCoverUrl;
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

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public ArrayList<BrandDetailItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<BrandDetailItemBean> list) {
        this.list = list;
    }

    public ArrayList<BrandDetailItemBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<BrandDetailItemBean> videoList) {
        this.videoList = videoList;
    }

    /**
     * Only the same instance is equal. A copy with identical fields is unequal, so contains or
     * indexOf on a list finds only that very object. HashMap and HashSet likewise treat each
     * instance as distinct.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }
}
