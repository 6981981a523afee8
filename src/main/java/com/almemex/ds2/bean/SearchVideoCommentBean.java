package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The comments found for a video.
 */
public class SearchVideoCommentBean implements Serializable {
}
