package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One related video.
 */
public class MoreVideo implements Serializable {
}
