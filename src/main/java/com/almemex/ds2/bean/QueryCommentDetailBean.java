package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One comment with more of its replies.
 */
public class QueryCommentDetailBean implements Serializable {
}
