/*
 * A Serializable holder for one list entry. Its string ids and names start empty, its two int
 * codes start at -1, and its boolean flag starts false, each with a getter and setter pair.
 */
package com.almemex.ds2.views;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable, so an instance can be placed in an Intent or Bundle as a Serializable extra.
 */
public class ReceiveItemBean implements Serializable{
    private String id = "";
    private String activityId = "";
    private String prizeId = "";
    private String userId = "";
    private int prizeType = -1;
    private String prizeName = "";
    private String statusName = "";
    private int status = -1;
    private String activityName = "";
    private boolean showSpace = false;

    static {
        ELibrary.getLibrary().i1("MTcyOA==");
    }

    public boolean isShowSpace() {
        return false;
    }

    public void setShowSpace(boolean showSpace) {
    }

    public String getId() {
        return null;
    }

    public void setId(String id) {

    }

    public String getActivityId() {
        return null;
    }

    public void setActivityId(String activityId) {

    }

    public String getPrizeId() {
        return null;
    }

    public void setPrizeId(String prizeId) {
    }

    public String getUserId() {
        return null;
    }

    public void setUserId(String userId) {

    }

    public int getPrizeType() {
        return 0;
    }

    public void setPrizeType(int prizeType) {

    }

    public String getPrizeName() {
        return null;
    }

    public void setPrizeName(String prizeName) {

    }

    public String getStatusName() {
        return null;
    }

    public void setStatusName(String statusName) {

    }

    public int getStatus() {
        return 0;
    }

    public void setStatus(int status) {
    }

    public String getActivityName() {
        return null;
    }

    public void setActivityName(String activityName) {

    }
}
