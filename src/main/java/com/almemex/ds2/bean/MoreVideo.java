/*
 * One related video as listed in RelateVideosBean: id, title, description, cover, duration and
 * play count, all read-only, with every string empty rather than null by default.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One related video.
 */
public class MoreVideo implements Serializable {
    private String videoId = "";
    private String videoTitle = "";
    private String videoDescription = "";
    private String videoCoverUrl = "";
    /**
     * Kept as the sent text, not a number, so it is not parsed here.
     */
    private String videoDuration = "";
    private int playTimes = 0;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoDescription() {
        return videoDescription;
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
