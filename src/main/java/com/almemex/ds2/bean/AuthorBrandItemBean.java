package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * One brand in an author's list. The video count is held as a String, not a number.
 */
public class AuthorBrandItemBean implements Serializable{

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTQ3OA==");
    }

    private String brandId = "";//品牌id
    private String brandCoverUrl = "";//品牌封面图url
    private String brandIconUrl = "";//品牌logo图url
    private String brandName = "";//"品牌名称
    private String brandDescription = "";// 品牌描述
    private String brandTitle = "";// 品牌标题
    /**
     * Text, so any parsing into a number is left to the reader.
     */
    private String videoNum = "";// 品牌视频数量
    /**
     * Only 0 and 1 are listed: 0 means not followed, 1 means followed.
     */
    private int isAttention = 0;//0 未关注，1 已关注

    public String getBrandId() {
        return null;
    }

    public void setBrandId(String brandId) {}

    public String getBrandCoverUrl() {
        return null;
    }

    public void setBrandCoverUrl(String brandCoverUrl) {}

    public String getBrandIconUrl() {
        return null;
    }

    public void setBrandIconUrl(String brandIconUrl) {}

    public String getBrandName() {
        return null;
    }

    public void setBrandName(String brandName) {}

    public String getBrandDescription() {
        return null;
    }

    public void setBrandDescription(String brandDescription) {}

    public String getBrandTitle() {
        return null;
    }

    public void setBrandTitle(String brandTitle) {}

    public String getVideoNum() {
        return null;
    }

    public void setVideoNum(String videoNum) {}

    public int getIsAttention() {
        return 0;
    }

    public void setIsAttention(int isAttention) {}
}
