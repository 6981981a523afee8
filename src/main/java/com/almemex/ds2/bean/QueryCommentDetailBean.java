/*
 * One answer for a comment's detail: the top comment, one page of its replies and the paging
 * numbers, all read-only.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One comment with more of its replies.
 */
public class QueryCommentDetailBean implements Serializable {
    /**
     * Has no initializer, so it stays null when the answer carries no comment.
     */
    private CommentBean comment; // 主评论
    private int pageNum = 0;
    private int pageCount = 0; // 总页数
    private int count = 0; // 总记录
    private ArrayList<ReplyBean> list = new ArrayList<ReplyBean>(); // 回复，按时间先后

    public CommentBean getComment() {
        return comment;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<ReplyBean> getList() {
        return list;
    }
}
