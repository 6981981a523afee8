package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One comment together with its replies. The constructor is the only way this class sets its
 * fields.
 */
public class CommentBean implements Serializable{
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTQ5NA==");
    }
	
    private String id ;
    private String userName; // 用户名称
    private String commentDate; // 评论日期
    private String praiseCount; // 点赞数
    private String replyCount; // 回复数
    private String content; // 评论内容
    private String userPicture; // 用户头像
    /**
     * Replaced by whatever list the constructor receives, so the empty default applies only if
     * that step is removed.
     */
    private ArrayList<ReplyBean>  replyList = new ArrayList<ReplyBean>();
    /**
     * true means the current user has liked this comment.
     */
    private boolean isPrise;//是否点赞，true，点赞，false，未点赞
    private boolean hasNext;
    /**
     * Holds the id of the main comment that this entry belongs to.
     */
    private String contentId;//主评论Id
    private String replyUserId;//回复的用户id

    /**
     * Every field comes from the arguments. replyList is stored as the same reference, not copied,
     * so later changes the caller makes to that list show through here.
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

    /**
     * Named getrList and setrList, not getReplyList. Callers and any name-based mapping use these
     * names.
     */
    public ArrayList<ReplyBean> getrList() {
		return null;
	}

	public void setrList(ArrayList<ReplyBean> list) {}

	public String getId() {
		return null;
	}
	
	public void setId(String id) {}
	
	public String getUserName() {
		return null;
	}
	
	public void setUserName(String userName) {}
	
	public String getCommentDate() {
		return null;
	}
	
	public void setCommentDate(String commentDate) {}
	
	public String getPraiseCount() {
		return null;
	}
	
	public void setPraiseCount(String praiseCount) {}
	
	public String getReplyCount() {
		return null;
	}
	
	public void setReplyCount(String replyCount) {}
	
	public String getContent() {
		return null;
	}
	
	public void setContent(String content) {}
	
	public String getUserPicture() {
		return null;
	}
	
	public void setUserPicture(String userPicture) {}

	public boolean isPrise() {
		return false;
	}
	
	public void setPrise(boolean isPrise) {}

    public String getContentId() {
        return null;
    }

    public void setContentId(String contentId) {}

    public String getReplyUserId() {
        return null;
    }

    public void setReplyUserId(String replyUserId) {}

    public boolean isHasNext() {
        return false;
    }

    public void setHasNext(boolean hasNext) {}
}
