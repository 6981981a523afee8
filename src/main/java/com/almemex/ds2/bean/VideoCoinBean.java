package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The coins given for watching a video.
 */
public class VideoCoinBean implements Serializable {
}
