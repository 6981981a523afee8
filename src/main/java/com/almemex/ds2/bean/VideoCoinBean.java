package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The coins given for watching a video.
 */
public class VideoCoinBean implements Serializable {
    /**
     * Read-only: both counts are the field defaults or parsed values.
     */
    private int coinNum = 0; // 本次得到的金币
    private int totalCoin = 0; // 金币余额

    public int getCoinNum() {
        return coinNum;
    }

    public int getTotalCoin() {
        return totalCoin;
    }
}
