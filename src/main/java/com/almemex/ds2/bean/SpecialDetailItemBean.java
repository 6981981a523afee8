/*
 * One video row of a special: the display fields plus the price and the like state. approveTimes
 * and approve are the only fields with setters, so a like can be shown on the row in place without
 * reloading the page.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video row of a special detail page.
 */
public class SpecialDetailItemBean implements Serializable {
    private String videoId = "";
    private String videoTitle = "";
    private String videoCoverUrl = "";
    private String videoDuration = "";//播放时长
    private int playTimes = 0;//浏览次数
    private int coinNum = 0;//金币(价格)
    private int approveTimes = 0;//点赞数
    private boolean approve = false;//是否已点赞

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

    public int getCoinNum() {
        return coinNum;
    }

    public int getApproveTimes() {
        return approveTimes;
    }

    /**
     * The like flag and the like count are set separately, so a caller that toggles a like must
     * update both; for example, approve becomes true and approveTimes goes from 5 to 6.
     */
    public void setApproveTimes(int approveTimes) {
        this.approveTimes = approveTimes;
    }

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }
}
