package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One notice.
 */
public class NoticesItemBean implements Serializable {
}
