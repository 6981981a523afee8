package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The result of recording a share.
 */
public class ShareRecordBean implements Serializable {
    /**
     * No initializer: an int field is 0 until setShareTimes runs.
     */
    private int shareTimes;//已分享的平台数

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }
}
