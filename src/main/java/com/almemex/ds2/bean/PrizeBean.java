/*
 * Describes one prize a user won: the prize, the activity it came from and whether it has been
 * claimed. It has getters and setters only; status is a plain int, and nothing here rejects values
 * other than the two named on the field.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * A prize the user has won in a prize activity and can get (status 0: not yet got).
 */
public class PrizeBean implements Serializable {
    private String prizeId = ""; // 奖品id
    private String prizeName = ""; // 奖品名称
    private String prizeImage = ""; // 奖品图片
    /**
     * With activityName this ties the prize to its source; the prize fields alone do not say where
     * it came from.
     */
    private String activityId = ""; // 活动id
    private String activityName = ""; // 活动名称
    private int status = 0; // 0：待领取 1：已领取

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeImage() {
        return prizeImage;
    }

    public void setPrizeImage(String prizeImage) {
        this.prizeImage = prizeImage;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
