package com.almemex.ds2.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One page of the home feed. parse(...) turns it into the rows of the home list, which
 * getContentList() returns.
 */
public class HomeDataBean implements Serializable {
    /**
     * Built by parse, never sent nor cached: the cache holds the page as the server sent it.
     */
    private transient ArrayList<Object> contentList = new ArrayList<Object>(); // 列表内容

    /**
     * The paging fields default to 0 when the answer leaves them out.
     */
    private int pageNum = 0; // 当前页
    private int pageSize = 0; // 每页数量
    private int pageCount = 0; // 总页数
    private int count = 0; // 总数量
    /**
     * The page's items as the server sends them; FeedItem.type says which fields are set.
     */
    private ArrayList<FeedItem> list = new ArrayList<FeedItem>();

    /**
     * Empty until parse runs. The field is transient, so after Java deserialization it is null,
     * because initializers do not run then; call parse before reading it.
     */
    public ArrayList<Object> getContentList() {
        return contentList;
    }

    /**
     * The next parse call replaces whatever is set here.
     */
    public void setContentList(ArrayList<Object> contentList) {
        this.contentList = contentList;
    }

    /**
     * Builds contentList from this page; shownDays is the caller's list of shown keys (the day labels
     * already in the list, so a day that goes on from the previous page gets no second label).
     * Rows: a day label (String) before the first item of each day, a single video as a
     * VideoDetailsBean, a brand or column group as its FeedItem followed by its videos
     * (VideoItemBean). Items of other types are left out.
     */
    public void parse(List<String> shownDays) {
        // A fresh list on each call, so parsing twice adds no duplicate rows; shownDays, by
        // contrast, keeps growing across calls.
        contentList = new ArrayList<Object>();
        // Formats a day as "3月5日" for March 5. The instance is made per call because
        // SimpleDateFormat must not be shared across threads.
        SimpleDateFormat dayFormat = new SimpleDateFormat("M月d日", Locale.CHINA);
        Gson gson = new Gson();
        // Example: a type 2 item with two videos and a type 4 item, both on 3月5日, give "3月5日", the
        // FeedItem, video, video, and a VideoDetailsBean. The next page then starts with no label
        // for that day.
        for (FeedItem item : list) {
            int type = item.getType();
            // Only types 2, 3 and 4 pass. The branch below treats every type other than 4 as 2 or
            // 3, so widening this range needs a branch of its own.
            if (type < 2 || type > 4) {
                continue;
            }
            // timeStamp is read as milliseconds and formatted in the device's default time zone,
            // so an item near midnight can get a different day label in another zone.
            String day = dayFormat.format(new Date(item.getTimeStamp()));
            // shownDays must be non-null and modifiable, since it is changed in place. The day is
            // recorded before the rows, so later items of that day skip the label.
            if (!shownDays.contains(day)) {
                shownDays.add(day);
                contentList.add(day);
            }
            if (type == 4) {
                // The video fields carry the names of VideoDetailsBean's fields.
                contentList.add(gson.fromJson(gson.toJsonTree(item), VideoDetailsBean.class));
            } else {
                // The group's FeedItem comes first and its videos follow as separate rows; an
                // empty video list leaves the header on its own.
                contentList.add(item);
                contentList.addAll(type == 2 ? item.getBrandVideoList() : item.getColumnVideoList());
            }
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<FeedItem> getList() {
        return list;
    }

    /**
     * One feed item: type 2 a brand with its videos (brand*), type 3 a column with its videos
     * (column*), type 4 a single video (video fields and its brand).
     */
    public static class FeedItem implements Serializable {
        /**
         * parse uses only 2, 3 and 4 and skips items of any other type.
         */
        private int type;
        /**
         * Milliseconds since the epoch, as new Date(long) in parse expects.
         */
        private long timeStamp;
        private String brandId = "";
        private String brandIconUrl = "";
        private String brandCoverUrl = "";
        private String brandName = "";
        private String brandDescription = "";
        private String brandTitle = "";
        /**
         * Read only for type 2.
         */
        private ArrayList<VideoItemBean> brandVideoList = new ArrayList<VideoItemBean>();
        private String columnId = "";
        private String columnCoverUrl = "";
        private String columnName = "";
        private String columnDescription = "";
        private String columnTitle = "";
        /**
         * Read only for type 3.
         */
        private ArrayList<VideoItemBean> columnVideoList = new ArrayList<VideoItemBean>();
        /**
         * For type 4, these video fields and the counts below carry over to VideoDetailsBean by
         * name.
         */
        private String videoId = "";
        private String videoTitle = "";
        private String videoDescription = "";
        private String videoCoverUrl = "";
        private String videoDuration = "";
        private String classifyId = "";
        private int coinNum;
        private int isShowCoin;
        private int playTimes;
        private int approveTimes;
        private int shareTimes;
        private int commentCount;
        private boolean approve; // 当前用户已点赞

        public int getType() { return type; }
        public long getTimeStamp() { return timeStamp; }
        public String getBrandId() { return brandId; }
        public String getBrandIconUrl() { return brandIconUrl; }
        public String getBrandCoverUrl() { return brandCoverUrl; }
        public String getBrandName() { return brandName; }
        public String getBrandDescription() { return brandDescription; }
        public String getBrandTitle() { return brandTitle; }
        public ArrayList<VideoItemBean> getBrandVideoList() { return brandVideoList; }
        public String getColumnId() { return columnId; }
        public String getColumnCoverUrl() { return columnCoverUrl; }
        public String getColumnName() { return columnName; }
        public String getColumnDescription() { return columnDescription; }
        public String getColumnTitle() { return columnTitle; }
        public ArrayList<VideoItemBean> getColumnVideoList() { return columnVideoList; }
        public String getVideoId() { return videoId; }
        public String getVideoTitle() { return videoTitle; }
        public String getVideoDescription() { return videoDescription; }
        public String getVideoCoverUrl() { return videoCoverUrl; }
        public String getVideoDuration() { return videoDuration; }
        public String getClassifyId() { return classifyId; }
        public int getCoinNum() { return coinNum; }
        public int getIsShowCoin() { return isShowCoin; }
        public int getPlayTimes() { return playTimes; }
        public int getApproveTimes() { return approveTimes; }
        public int getShareTimes() { return shareTimes; }
        public int getCommentCount() { return commentCount; }
        public boolean getApprove() { return approve; }
    }
}
