/*
 * A flat comment entry: ids, content, user name, avatar URL and a long creation date. The strings
 * start as "" and the date as 0.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class CommentsItemBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ5Nw==");
    }
    private String id = ""; // 评论id,
    /**
     * Per its comment, this can hold several ids joined by "/"; for example, "12/34".split("/")
     * gives two entries.
     */
    private String userId = "";// 用户id, "/"隔开
    private String content = "";// 评论内容,
    private String userName = "";// 用户名,
    /**
     * A number here, while CommentBean keeps its date as a String, so code moving between the two
     * must convert.
     */
    private long createDate = 0;// 创建日期
    private String userPicture = ""; // 用户头像,

    public String getId() {
        return id;
    }

    public void setId(String id) { this.id = id; }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) { this.userId = userId; }

    public String getContent() {
        return content;
    }

    public void setContent(String content) { this.content = content; }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) { this.userName = userName; }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) { this.createDate = createDate; }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) { this.userPicture = userPicture; }
}
