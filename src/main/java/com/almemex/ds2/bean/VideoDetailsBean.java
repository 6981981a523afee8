package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bean for one video's details. Every accessor here is declared native, so the static block must
 * run and register them before any getter or setter is called.
 */
public class VideoDetailsBean implements Serializable {
    static {
        // Runs once when the class is first loaded, before any native accessor below can be used.
        ELibrary.getLibrary().i1("MTQ4OA==");
    }

    protected String videoId = "";
    protected BrandBean brand;
    protected VideoAdConfig videoAdConfig;
    protected String videoUrl = "";
    protected String videoTitle = "";
    protected String videoCoverUrl = "";
    protected String videoDescription = "";
    /**
     * Counts default to 0 and text fields default to "", so a field the response leaves out reads
     * as zero or empty rather than null.
     */
    protected int coinNum = 0;
    protected String classifyId = "";
    protected int userRestNum = 0;
    protected int playTimes = 0;
    protected String commentCount = "";
    protected String videoDuration = "";
    protected String shareTimes = "";
    protected int isShowCoin = 0;
    protected String classifyName = "";
    protected int approveTimes = 0;
    protected boolean approve = false;
    /**
     * Comments default to open here, unlike VideoItemBean, where commentOpen starts false.
     */
    protected boolean commentOpen = true;
    /**
     * Starts as an empty list, so callers can iterate without a null check until setLabels
     * replaces it.
     */
    protected ArrayList<Label> labels = new ArrayList<Label>();
    protected int videoLength = 0;

    private String shareGuide = "";

    native public String getShareGuide();

    native public void setShareGuide(String shareGuide);

    native public void setVideoLength(int videoLength);

    native public int getVideoLength();

    native public ArrayList<Label> getLabels();

    native public void setLabels(ArrayList<Label> labels);
    /**
     * Static nested class, so Gson can create it without an enclosing VideoDetailsBean.
     */
    public static class VideoAdConfig implements Serializable {
        static {
            ELibrary.getLibrary().i1("MTU3MA==");
        }

        public int id;
        public String startPlayUrl = "";
        public String endPlayUrl = "";

        native public int getId();

        native public void setId(int id);

        native public String getStartPlayUrl();

        native public void setStartPlayUrl(String startPlayUrl);

        native public String getEndPlayUrl();

        native public void setEndPlayUrl(String endPlayUrl);
    }

    /**
     * Reads and writes the videoAdConfig field under the shorter name vConfig.
     */
    native public VideoAdConfig getvConfig();

    native public void setvConfig(VideoAdConfig vConfig);

    native public String getVideoUrl();

    native public void setVideoUrl(String videoUrl);

    native public String getVideoTitle();

    native public void setVideoTitle(String videoTitle);

    native public String getVideoCoverUrl();

    native public void setVideoCoverUrl(String videoCoverUrl);

    native public String getVideoDescription();

    native public void setVideoDescription(String videoDescription);

    native public int getCoinNum();

    native public void setCoinNum(int coinNum);

    native public String getClassifyId();

    native public void setClassifyId(String classifyId);

    native public int getUserRestNum();

    native public void setUserRestNum(int userRestNum);

    native public int getPlayTimes();

    native public void setPlayTimes(int playTimes);

    native public String getCommentCount();

    native public void setCommentCount(String commentCount);

    native public String getVideoDuration();

    native public void setVideoDuration(String videoDuration);

    native public String getShareTimes();

    native public void setShareTimes(String shareTimes);

    native public BrandBean getBrand();

    native public void setBrand(BrandBean brand);

    native public String getVideoId();

    native public void setVideoId(String videoId);

    native public int getIsShowCoin();

    native public void setIsShowCoin(int isShowCoin);

    native public String getClassifyName();

    native public void setClassifyName(String classifyName);

    native public int getApproveTimes();

    native public void setApproveTimes(int approveTimes);

    native public boolean isApprove();

    native public void setApprove(boolean approve);

    native public boolean isCommentOpen();

    native public void setCommentOpen(boolean commentOpen);

    /**
     * hashCode and equals are native as well; keep them consistent with each other if either
     * changes.
     */
    @Override
    native public int hashCode();

    @Override
    native public boolean equals(Object obj);
}
