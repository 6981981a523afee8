/*
 * Event posted when a video's comments change. It pairs the video's id with the newly posted
 * comment or reply; both are set once in the constructor and then only read.
 */
package com.almemex.ds2.bean.eventbus;

import com.almemex.ds2.bean.CommentSuccessBean;

import java.io.Serializable;

/**
 * EventBus event: the comments of the playing video changed.
 */
public class ChangeCommentsEvent implements Serializable {
    private String videoId = "";
    private CommentSuccessBean comment; // 新发表的评论或回复

    public ChangeCommentsEvent(String videoId, CommentSuccessBean comment) {
        this.videoId = videoId;
        this.comment = comment;
    }

    public String getVideoId() {
        return videoId;
    }

    public CommentSuccessBean getComment() {
        return comment;
    }
}
