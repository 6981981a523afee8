/*
 * One banner ad item: an id, display and click monitor strings, a title, an image URL and an
 * objType/objValue pair. Every field is a String starting as "". BootAdvertBean extends this class
 * and adds its own fields.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/** 广告位列表项目*/
public class BannerItemBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ4MQ==");
    }

    private String id = "";// 广告id
    /**
     * Both monitor values are stored as opaque strings; this class neither sends nor parses them.
     */
    private String showMonitor = "";// 展示数据上报
    private String clickMonitor = "";// 点击数据上报
    private String title = "";// 广告图标题(S)
    private String image = ""; // 广告图URL
    /**
     * objType is a String even though its comment lists 1, 2 and 3, so a check needs
     * "1".equals(objType), not a numeric comparison. How objValue is read depends on objType.
     */
    private String objType = ""; // 对象类型(1,2,3)
    private String objValue = ""; // 对象值

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowMonitor() {
        return showMonitor;
    }

    public void setShowMonitor(String showMonitor) {
        this.showMonitor = showMonitor;
    }

    public String getClickMonitor() {
        return clickMonitor;
    }

    public void setClickMonitor(String clickMonitor) {
        this.clickMonitor = clickMonitor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public String getObjValue() {
        return objValue;
    }

    public void setObjValue(String objValue) {
        this.objValue = objValue;
    }
}
