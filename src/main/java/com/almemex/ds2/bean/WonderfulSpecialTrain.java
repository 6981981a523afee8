package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Same fields as WonderfulSpecial, plus a list of the column's videos.
 */
public class WonderfulSpecialTrain extends PublicEmptyBean implements Serializable {

    static {
        ELibrary.getLibrary().i1("MTU4Mw==");
    }

    /**
     * type=3
     */
    private int type = -1;
    /**
     * Text timestamp, defaulting to "", unlike the long -1 used in WonderfulBrandTrain.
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

    native public ArrayList<VideoItemBean> getColumnVideoList();

    native public void setColumnVideoList(ArrayList<VideoItemBean> columnVideoList);

    native public void setType(int type);

    native public int getType();

    native public void setTimeStamp(String timeStamp);

    native public String getTimeStamp();

    native public void setColumnId(String columnId);

    native public String getColumnId();

    native public void setColumnCoverUrl(String columnCoverUrl);

    native public String getColumnCoverUrl();

    native public void setColumnName(String columnName);

    native public String getColumnName();

    native public void setColumnDescription(String columnDescription);

    native public String getColumnDescription();
}
