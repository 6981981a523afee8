/*
 * Result of posting a comment: the new comment's id, the target content id, the poster as userId
 * or guestId, parentId and replyUserId for replies, and the text. Every field starts null and is
 * set without checks.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class CommentSuccessBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ5NQ==");
    }

    private String id;
    /**
     * Per its comment, this holds a type/contentId path rather than a bare id, so the two parts
     * come apart only by splitting on "/".
     */
    private String contentId;//内容id，路径type/contentId
    private String userId;//登陆用户id
    private String guestId;//未登录游客id
    private String parentId;//回复评论的id
    private String replyUserId;//回复的用户id
    private String content;//评论内容

    public String getId() {
        return id;
    }

    public void setId(String id) { this.id = id; }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) { this.contentId = contentId; }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) { this.userId = userId; }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) { this.guestId = guestId; }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) { this.parentId = parentId; }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) { this.replyUserId = replyUserId; }

    public String getContent() {
        return content;
    }

    public void setContent(String content) { this.content = content; }
}
