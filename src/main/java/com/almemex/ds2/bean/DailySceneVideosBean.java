package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video of the horizontal daily scene video list.
 */
public class DailySceneVideosBean implements Serializable {
    /**
     * There are no setters; the fields are only read through this class.
     */
    private String videoId = ""; // 视频id
    private String videoTitle = ""; // 视频标题
    private String videoCoverUrl = ""; // 封面图
    /**
     * The duration is kept as the text received and is not parsed into a number here.
     */
    private String videoDuration = ""; // 时长
    private String brandName = ""; // 品牌名称

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getBrandName() {
        return brandName;
    }
}
