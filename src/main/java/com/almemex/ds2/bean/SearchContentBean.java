/*
 * Holds one page of search results: the paging counters (current page, page size, total pages,
 * total results) and the ItemSearchBean rows of that page. Only getters are offered, so callers
 * read it and never change it, and every field starts from a non-null default.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of search results.
 */
public class SearchContentBean implements Serializable {
    private int pageNum = 0;//当前页
    private int pageSize = 0;//每页数量
    /**
     * Comparing pageNum with pageCount tells a caller whether another page exists; for example,
     * page 2 of 3 leaves one more page to load.
     */
    private int pageCount = 0;//总页数
    private int count = 0;//结果总数
    /**
     * Starts as an empty list rather than null, so a page with no rows can be looped over without
     * a null check.
     */
    private ArrayList<ItemSearchBean> list = new ArrayList<ItemSearchBean>();

    public int getPageNum() {
        return pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<ItemSearchBean> getList() {
        return list;
    }

    /**
     * One search result.
     */
    public static class ItemSearchBean implements Serializable {
        private String videoId = "";
        private String videoTitle = "";
        private String videoCoverUrl = "";
        private String videoDescription = "";
        /**
         * Duration is kept as text, while playTimes is a count.
         */
        private String videoDuration = "";
        private String classifyName = "";
        private String brandName = "";
        private int playTimes = 0;

        public String getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public String getVideoDescription() {
            return videoDescription;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getPlayTimes() {
            return playTimes;
        }
    }
}
