package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video of the horizontal daily scene video list.
 */
public class DailySceneVideosBean implements Serializable {
}
