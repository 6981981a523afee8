/*
 * Holds the details of one video as plain fields with getters and setters, plus a nested
 * VideoAdConfig that carries an id and start and end play URLs. String fields start empty and
 * counts start at 0, so a bean filled from partial data returns no null for them unless a setter
 * stores one. brand and videoAdConfig stay null until set. Identity goes by videoId alone: equals
 * and hashCode ignore every other field, so two instances with the same id compare equal even when
 * their counts differ.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bean for one video's details (the play screen's details request, VideoDetailsCallback).
 */
public class VideoDetailsBean implements Serializable {
    static {
        // Runs once when the class is initialized, before the first instance is built or any
        // static member is used; an exception thrown here stops the class from initializing at
        // all.
        ELibrary.getLibrary().i1("MTQ4OA==");
    }

    /**
     * Sole key for equals and hashCode; it defaults to "", so two beans never given an id compare
     * equal.
     */
    protected String videoId = "";
    /**
     * No default, so getBrand returns null until a brand is set; callers must check before use.
     */
    protected BrandBean brand;
    /**
     * Also has no default; getVideoAdConfig returns null when the data carried no ad config.
     */
    protected VideoAdConfig videoAdConfig;
    protected String videoUrl = "";
    protected String videoTitle = "";
    protected String videoCoverUrl = "";
    protected String videoDescription = "";
    protected int coinNum = 0;
    protected String classifyId = "";
    protected int userRestNum = 0;
    protected int playTimes = 0;
    /**
     * commentCount, videoDuration and shareTimes are kept as text, while playTimes and
     * approveTimes are ints; parse these strings before doing any arithmetic on them.
     */
    protected String commentCount = "";
    protected String videoDuration = "";
    protected String shareTimes = "";
    protected int isShowCoin = 0;
    protected String classifyName = "";
    protected int approveTimes = 0;
    protected boolean approve = false;
    /**
     * Defaults to true, unlike approve and collect, so a bean that never receives this value
     * treats comments as open.
     */
    protected boolean commentOpen = true;
    /**
     * Starts as an empty list rather than null; setLabels stores the caller's reference, so that
     * list is shared with the bean, not copied.
     */
    protected ArrayList<Label> labels = new ArrayList<Label>();
    /**
     * A numeric length held apart from the string videoDuration; neither is derived from the other
     * in this class.
     */
    protected int videoLength = 0;
    /**
     * true when the viewer has collected the video.
     */
    protected boolean collect = false;

    public boolean isCollect() { return collect; }

    public void setCollect(boolean collect) { this.collect = collect; }

    /**
     * Private, unlike the protected fields above, so subclasses reach it only through its getter
     * and setter.
     */
    private String shareGuide = "";

    public String getShareGuide() { return shareGuide; }

    public void setShareGuide(String shareGuide) { this.shareGuide = shareGuide; }

    public void setVideoLength(int videoLength) { this.videoLength = videoLength; }

    public int getVideoLength() { return videoLength; }

    /**
     * Returns the live list, so any item the caller adds or removes changes this bean.
     */
    public ArrayList<Label> getLabels() { return labels; }

    public void setLabels(ArrayList<Label> labels) { this.labels = labels; }
    /**
     * Static nested class, so Gson can create it without an enclosing VideoDetailsBean.
     */
    public static class VideoAdConfig implements Serializable {
        static {
            // A separate initializer: it runs when VideoAdConfig is first used, independently of
            // the outer class's static block.
            ELibrary.getLibrary().i1("MTU3MA==");
        }

        /**
         * The fields are public as well as having accessors, so code may set them without the
         * setters; id is 0 when never set.
         */
        public int id;
        public String startPlayUrl = "";
        public String endPlayUrl = "";

        public int getId() { return id; }

        public void setId(int id) { this.id = id; }

        public String getStartPlayUrl() { return startPlayUrl; }

        public void setStartPlayUrl(String startPlayUrl) { this.startPlayUrl = startPlayUrl; }

        public String getEndPlayUrl() { return endPlayUrl; }

        public void setEndPlayUrl(String endPlayUrl) { this.endPlayUrl = endPlayUrl; }
    }

    public VideoAdConfig getVideoAdConfig() { return videoAdConfig; }

    public void setVideoAdConfig(VideoAdConfig videoAdConfig) { this.videoAdConfig = videoAdConfig; }

    public String getVideoUrl() { return videoUrl; }

    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

    public String getVideoTitle() { return videoTitle; }

    public void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }

    public String getVideoCoverUrl() { return videoCoverUrl; }

    public void setVideoCoverUrl(String videoCoverUrl) { this.videoCoverUrl = videoCoverUrl; }

    public String getVideoDescription() { return videoDescription; }

    public void setVideoDescription(String videoDescription) { this.videoDescription = videoDescription; }

    public int getCoinNum() { return coinNum; }

    public void setCoinNum(int coinNum) { this.coinNum = coinNum; }

    public String getClassifyId() { return classifyId; }

    public void setClassifyId(String classifyId) { this.classifyId = classifyId; }

    public int getUserRestNum() { return userRestNum; }

    public void setUserRestNum(int userRestNum) { this.userRestNum = userRestNum; }

    public int getPlayTimes() { return playTimes; }

    public void setPlayTimes(int playTimes) { this.playTimes = playTimes; }

    public String getCommentCount() { return commentCount; }

    public void setCommentCount(String commentCount) { this.commentCount = commentCount; }

    public String getVideoDuration() { return videoDuration; }

    public void setVideoDuration(String videoDuration) { this.videoDuration = videoDuration; }

    public String getShareTimes() { return shareTimes; }

    public void setShareTimes(String shareTimes) { this.shareTimes = shareTimes; }

    public BrandBean getBrand() { return brand; }

    public void setBrand(BrandBean brand) { this.brand = brand; }

    public String getVideoId() { return videoId; }

    public void setVideoId(String videoId) { this.videoId = videoId; }

    public int getIsShowCoin() { return isShowCoin; }

    public void setIsShowCoin(int isShowCoin) { this.isShowCoin = isShowCoin; }

    public String getClassifyName() { return classifyName; }

    public void setClassifyName(String classifyName) { this.classifyName = classifyName; }

    public int getApproveTimes() { return approveTimes; }

    public void setApproveTimes(int approveTimes) { this.approveTimes = approveTimes; }

    public boolean isApprove() { return approve; }

    public void setApprove(boolean approve) { this.approve = approve; }

    public boolean isCommentOpen() { return commentOpen; }

    public void setCommentOpen(boolean commentOpen) { this.commentOpen = commentOpen; }

    /**
     * hashCode and equals go by videoId, so a list holds one entry per video.
     */
    @Override
    public int hashCode() { return videoId == null ? 0 : videoId.hashCode(); }

    @Override
    public boolean equals(Object obj) {
        // String.valueOf on this side keeps a null videoId from throwing. For example, two beans
        // with ids "42" give true, and hashCode returns "42".hashCode() for both, which HashMap
        // and HashSet need for equal keys.
        return obj instanceof VideoDetailsBean && String.valueOf(videoId).equals(((VideoDetailsBean) obj).videoId);
    }
}
