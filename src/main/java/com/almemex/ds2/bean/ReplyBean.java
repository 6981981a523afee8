/*
 * One reply under a comment, read-only: who wrote it and their picture, the text and its date, the
 * comment it answers and the name it replies to. Every field starts as an empty string rather than
 * null.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One reply to a comment (CommentBean.getReplyList()).
 */
public class ReplyBean implements Serializable {
    private String id = ""; // 回复id
    private String userId = "";
    private String userName = ""; // 回复人
    private String userPicture = ""; // 回复人头像
    private String content = ""; // 回复内容
    /**
     * A string kept as sent, not a time value, so it is not parsed here.
     */
    private String commentDate = ""; // 回复日期
    private String parentId = ""; // 所回复评论的id
    private String replyUserName = ""; // 被回复的用户名

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public String getContent() {
        return content;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public String getParentId() {
        return parentId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }
}
