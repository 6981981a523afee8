package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class BrandBean implements Serializable{
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTQ4Ng==");
    }

    private String brandId = "";//品牌id
    private String brandIconUrl = "";//品牌头像url
    private String brandCoverUrl = "";//品牌封面url
    private String brandName = "";//品牌名称
    private String brandDescription = "";//品牌描述
    /**
     * Only 0 and 1 are listed: 0 means not followed, 1 means followed.
     */
    private int isAttention = 0;//是否关注，0为未关注，1为已关注
    /**
     * The same brand fields appear in AuthorBrandItemBean and BrandDetailBean, so changes here may
     * be needed there too.
     */
    private String brandTitle = "";// 品牌标题

    public String getBrandTitle() {
        return null;
    }

    public void setBrandTitle(String brandTitle) {}

    public String getBrandId() {
        return null;
    }

    public void setBrandId(String brandId) {}

    public String getBrandIconUrl() {
        return null;
    }

    public void setBrandIconUrl(String brandIconUrl) {}

    public String getBrandCoverUrl() {
        return null;
    }

    public void setBrandCoverUrl(String brandCoverUrl) {}

    public String getBrandName() {
        return null;
    }

    public void setBrandName(String brandName) {}

    public String getBrandDescription() {
        return null;
    }

    public void setBrandDescription(String brandDescription) {}

    public int getIsAttention() {
        return 0;
    }

    public void setIsAttention(int isAttention) {}
}
