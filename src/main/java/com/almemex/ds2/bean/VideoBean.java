package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video of a video list.
 */
public class VideoBean implements Serializable {
}
