/*
 * One brand entry in an author's brand list: id, cover and icon URLs, name, description, title,
 * video count and follow state. All the strings start as "", so each getter returns a non-null
 * value until a setter stores null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class AuthorBrandItemBean implements Serializable{

    static {
        ELibrary.getLibrary().i1("MTQ3OA==");
    }

    private String brandId = "";//品牌id
    private String brandCoverUrl = "";//品牌封面图url
    private String brandIconUrl = "";//品牌logo图url
    private String brandName = "";//"品牌名称
    private String brandDescription = "";// 品牌描述
    private String brandTitle = "";// 品牌标题
    /**
     * videoNum is a String, not a number, so arithmetic needs parsing first; for example, "12"
     * must go through Integer.parseInt before a count can be added to it.
     */
    private String videoNum = "";// 品牌视频数量
    /**
     * Only 0 and 1 are described for this flag. The setter stores any int unchecked, so other
     * values pass through as given.
     */
    private int isAttention = 0;//0 未关注，1 已关注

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

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
}
