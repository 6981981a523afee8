package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Brand header fields combined with one page of brand content, split into two lists.
 */
public class BrandDetailBean implements Serializable{
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTQ4Nw==");
    }

    private int pageNum = 0;//当前页
    private int pageSize = 0;//每页数量
    private int pageCount = 0;//总页数
    /**
     * Its comment says per-page count, the same as pageSize, so check which value the response
     * actually fills.
     */
    private int count = 0;//每页数量
    private String brandId = "";//品牌id
    private String brandCoverUrl = "";//品牌封面图
    private String brandIconUrl = "";//品牌头像url
    private String brandName = "";//"品牌名称
    private String brandDescription = "";// 品牌描述",
    private String brandTitle = "";// 品牌标题",
    /**
     * Only 0 and 1 are listed: 0 means not followed, 1 means followed.
     */
    private int isAttention = 0;//是否关注，0为未关注，1为已关注
    /**
     * Both lists start empty, not null.
     */
    private ArrayList<BrandDetailItemBean> list = new ArrayList<BrandDetailItemBean>();// 品牌内容
    // 漫剪视频
    private ArrayList<BrandDetailItemBean> videoList = new ArrayList<BrandDetailItemBean>();// 品牌内容
    // 实拍视频

    public int getPageNum() {
        return 0;
    }

    public void setPageNum(int pageNum) {}

    public int getPageSize() {
        return 0;
    }

    public void setPageSize(int pageSize) {}

    public int getPageCount() {
        return 0;
    }

    public void setPageCount(int pageCount) {}

    public int getCount() {
        return 0;
    }

    public void setCount(int count) {}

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

    public int getIsAttention() {
        return 0;
    }

    public void setIsAttention(int isAttention) {}

    public ArrayList<BrandDetailItemBean> getList() {
        return null;
    }

    public void setList(ArrayList<BrandDetailItemBean> list) {}

    public ArrayList<BrandDetailItemBean> getVideoList() {
        return null;
    }

    public void setVideoList(ArrayList<BrandDetailItemBean> videoList) {}

    /**
     * equals is overridden here while hashCode is not.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
