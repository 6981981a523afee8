package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One daily scene picture; SceneAdapter shows two of them per row.
 */
public class DailySceneDataBean implements Serializable {
    /**
     * The fields start as "", so values never set read as empty strings rather than null.
     */
    private String coverUrl = ""; // 封面图
    private String title = ""; // 场景名称
    private String keyword = ""; // 点击后搜索的关键词

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getKeyword() {
        return keyword;
    }
}
