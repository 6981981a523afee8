package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One daily scene picture; SceneAdapter shows two of them per row.
 */
public class DailySceneDataBean implements Serializable {
    private String coverUrl = ""; // 封面图

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
