/*
 * One brand offered for following, with its id, name, icon and description and a follow flag.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One hot brand to follow.
 */
public class HotAttentionItemBean implements Serializable {
    private String brandId = "";
    private String brandName = "";
    private String brandIconUrl = "";
    private String brandDescription = "";
    private int isAttention = 0; // 0未关注，1已关注

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandIconUrl() {
        return brandIconUrl;
    }

    public String getBrandDescription() {
        return brandDescription;
    }

    public int getIsAttention() {
        return isAttention;
    }

    /**
     * Only the follow flag can change after the item is built; the brand fields have no setters.
     */
    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
}
