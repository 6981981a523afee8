package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Result of posting a comment. Either userId or guestId identifies the author, depending on
 * whether the user was logged in.
 */
public class CommentSuccessBean implements Serializable{
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTQ5NQ==");
    }

    private String id;
    /**
     * Its comment gives the form type/contentId.
     */
    private String contentId;//内容id，路径type/contentId
    private String userId;//登陆用户id
    private String guestId;//未登录游客id
    /**
     * Holds the id of the comment being replied to.
     */
    private String parentId;//回复评论的id
    private String replyUserId;//回复的用户id
    private String content;//评论内容

    public String getId() {
        return null;
    }

    public void setId(String id) {}

    public String getContentId() {
        return null;
    }

    public void setContentId(String contentId) {}

    public String getUserId() {
        return null;
    }

    public void setUserId(String userId) {}

    public String getGuestId() {
        return null;
    }

    public void setGuestId(String guestId) {}

    public String getParentId() {
        return null;
    }

    public void setParentId(String parentId) {}

    public String getReplyUserId() {
        return null;
    }

    public void setReplyUserId(String replyUserId) {}

    public String getContent() {
        return null;
    }

    public void setContent(String content) {}
}
