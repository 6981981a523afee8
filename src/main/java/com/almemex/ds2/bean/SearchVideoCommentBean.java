/*
 * Holds one page of a video's comments: the current page, the total pages, the total comment count
 * and the CommentBean rows, all read through getters and starting from non-null defaults.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The comments found for a video.
 */
public class SearchVideoCommentBean implements Serializable {
    private int pageNum = 0;
    private int pageCount = 0; // 总页数
    private int count = 0; // 总记录
    private ArrayList<CommentBean> list = new ArrayList<CommentBean>();

    public int getPageNum() {
        return pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<CommentBean> getList() {
        return list;
    }
}
