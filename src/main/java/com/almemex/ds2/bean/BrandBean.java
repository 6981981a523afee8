/*
 * One brand's header data: id, icon and cover URLs, name, description, title and a follow flag.
 * The strings start as "" and isAttention as 0, so a fresh bean reads as an unfollowed brand with
 * empty text. Nothing here converts it to or from the similar AuthorBrandItemBean or
 * BrandDetailBean.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class BrandBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ4Ng==");
    }

    private String brandId = "";//品牌id
    private String brandIconUrl = "";//品牌头像url
    private String brandCoverUrl = "";//品牌封面url
    private String brandName = "";//品牌名称
    private String brandDescription = "";//品牌描述
    /**
     * The setter stores any int without checks. Only 0 and 1 are described, so code branching on
     * this value sees other numbers unchanged.
     */
    private int isAttention = 0;//是否关注，0为未关注，1为已关注
    private String brandTitle = "";// 品牌标题

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandIconUrl() {
        return brandIconUrl;
    }

    public void setBrandIconUrl(String brandIconUrl) {
        this.brandIconUrl = brandIconUrl;
    }

    public String getBrandCoverUrl() {
        return brandCoverUrl;
    }

    public void setBrandCoverUrl(String brandCoverUrl) {
        this.brandCoverUrl = brandCoverUrl;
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

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
}
