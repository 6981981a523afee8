package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * What to share (title, text, image, link) for a video or a special.
 */
public class ShareParamsBean implements Serializable {
}
