/*
 * A single comment with its author, date, counts, text, like state and an embedded batch of
 * replies. It is built either through the no-argument constructor plus setters or through the
 * twelve-argument constructor. Both paths assign values as given, with no checks or copies.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One comment together with its first replies (replyList; hasNext when it has more).
 */
public class CommentBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ5NA==");
    }
	
    /**
     * Apart from replyList, these fields have no initializer: strings start null and the booleans
     * false, so only replyList is non-null on a fresh instance.
     */
    private String id ;
    private String userName; // 用户名称
    private String commentDate; // 评论日期
    /**
     * The counts are Strings. Adding one like needs Integer.parseInt(praiseCount) + 1 and then
     * String.valueOf, and a null or non-numeric value throws NumberFormatException.
     */
    private String praiseCount; // 点赞数
    private String replyCount; // 回复数
    private String content; // 评论内容
    private String userPicture; // 用户头像
    private ArrayList<ReplyBean>  replyList = new ArrayList<ReplyBean>();
    private boolean isPrise;//是否点赞，true，点赞，false，未点赞
    private boolean hasNext;
    private String contentId;//主评论Id
    private String replyUserId;//回复的用户id

    /**
     * For Gson, which fills the fields from a comment list page (SearchVideoCommentBean).
     */
    public CommentBean() {
    }

    /**
     * Keeps the replyList reference it is given, so later changes by the caller show through here.
     * Passing null replaces the default empty list with null.
     */
    public CommentBean(String id, String userName, String commentDate, String praiseCount, String replyCount, String content, String userPicture, boolean isPrise,String contentId,String replyUserId, ArrayList<ReplyBean> replyList, boolean hasNext) {
        this.id = id;
        this.userName = userName;
        this.commentDate = commentDate;
        this.praiseCount = praiseCount;
        this.replyCount = replyCount;
        this.content = content;
        this.userPicture = userPicture;
        this.isPrise = isPrise;
        this.contentId=contentId;
        this.replyUserId=replyUserId;
        this.replyList = replyList;
        this.hasNext = hasNext;
    }

    public ArrayList<ReplyBean> getReplyList() {
		return replyList;
	}

	/**
	 * Also stores the caller's list reference rather than a copy.
	 */
	public void setReplyList(ArrayList<ReplyBean> replyList) { this.replyList = replyList; }

	public String getId() {
		return id;
	}
	
	public void setId(String id) { this.id = id; }
	
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) { this.userName = userName; }
	
	public String getCommentDate() {
		return commentDate;
	}
	
	public void setCommentDate(String commentDate) { this.commentDate = commentDate; }
	
	public String getPraiseCount() {
		return praiseCount;
	}
	
	public void setPraiseCount(String praiseCount) { this.praiseCount = praiseCount; }
	
	public String getReplyCount() {
		return replyCount;
	}
	
	public void setReplyCount(String replyCount) { this.replyCount = replyCount; }
	
	public String getContent() {
		return content;
	}
	
	public void setContent(String content) { this.content = content; }
	
	public String getUserPicture() {
		return userPicture;
	}
	
	public void setUserPicture(String userPicture) { this.userPicture = userPicture; }

	public boolean isPrise() {
		return isPrise;
	}
	
	public void setPrise(boolean isPrise) { this.isPrise = isPrise; }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) { this.contentId = contentId; }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) { this.replyUserId = replyUserId; }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) { this.hasNext = hasNext; }
}
