package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The hot recommended videos of the daily scene page: a title, a search keyword and the videos.
 */
public class VideoDataBean implements Serializable {
    private String titleName = ""; // 标题
    private String keyword = ""; // 搜索关键词
    /**
     * The type is TypeArrayList, not ArrayList, so setVideos takes only that type. A null passed
     * in is kept, and getVideos then returns null.
     */
    private TypeArrayList<DailySceneVideosBean> videos = new TypeArrayList<DailySceneVideosBean>(); // 视频列表

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public TypeArrayList<DailySceneVideosBean> getVideos() {
        return videos;
    }

    public void setVideos(TypeArrayList<DailySceneVideosBean> videos) {
        this.videos = videos;
    }
}
