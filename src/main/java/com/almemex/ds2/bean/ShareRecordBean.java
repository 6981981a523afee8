package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The result of recording a share.
 */
public class ShareRecordBean implements Serializable {
}
