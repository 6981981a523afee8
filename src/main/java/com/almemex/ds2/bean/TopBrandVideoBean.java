/*
 * One video under a top brand: id, title, cover address, duration text and play count, each
 * starting empty or 0 and exposed only through getters.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video of a top brand.
 */
public class TopBrandVideoBean implements Serializable {
    private String videoId = ""; // 视频id
    private String videoTitle = ""; // 视频标题
    private String videoCoverUrl = ""; // 封面图
    /**
     * Duration is text, while playTimes is a number.
     */
    private String videoDuration = ""; // 时长
    private int playTimes = 0; // 播放次数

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

    public int getPlayTimes() {
        return playTimes;
    }
}
