/*
 * Repeats WonderfulSpecial's column fields and adds columnVideoList, a list of VideoItemBean for
 * the column's videos. Neither class extends the other, so a change to the shared fields must be
 * made in both. type defaults to -1 and timeStamp to an empty String.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class WonderfulSpecialTrain extends PublicEmptyBean implements Serializable {

    static {
        ELibrary.getLibrary().i1("MTU4Mw==");
    }

    /**
     * type=3
     */
    private int type = -1;
    /**
     * A String timestamp, unlike the long in WonderfulBrandTrain, so code mixing the two train
     * types must convert.
     */
    private String timeStamp = "";
    /**
     * 专辑ID
     */
    private String columnId = "";
    /**
     * 专辑图片地址
     */
    private String columnCoverUrl = "";
    /**
     * 专辑名称
     */
    private String columnName = "";
    /**
     * 专辑简介
     */
    private String columnDescription = "";
    /**
     * 品牌专辑视频列表
     */
    private ArrayList<VideoItemBean> columnVideoList = new ArrayList<VideoItemBean>();

    /**
     * Returns the live list, empty by default, so callers that add items change this bean.
     */
    public ArrayList<VideoItemBean> getColumnVideoList() {
        return columnVideoList;
    }

    /**
     * Stores the reference as given; passing null makes later reads return null.
     */
    public void setColumnVideoList(ArrayList<VideoItemBean> columnVideoList) {
        this.columnVideoList = columnVideoList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnCoverUrl(String columnCoverUrl) {
        this.columnCoverUrl = columnCoverUrl;
    }

    public String getColumnCoverUrl() {
        return columnCoverUrl;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnDescription(String columnDescription) {
        this.columnDescription = columnDescription;
    }

    public String getColumnDescription() {
        return columnDescription;
    }
}
