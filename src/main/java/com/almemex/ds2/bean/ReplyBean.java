package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One reply to a comment (CommentBean.getrList()).
 */
public class ReplyBean implements Serializable {
}
