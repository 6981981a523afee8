/*
 * Serializable coin summary for one user, kept as plain ints: current balance, lifetime credited
 * coins, today's earnings, total withdrawal applications and invite rewards. Each field has a
 * direct getter and setter that do no checks.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class AssetInfoBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ3Nw==");
    }

    /**
     * Fixed at 1 so that Java serialization does not derive an ID from the class shape. Compatible
     * field changes therefore still read old serialized copies.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * These ints have no initializer and start at 0. An int tops out at 2147483647, so a larger
     * total would wrap negative.
     */
    private int currentCoinNum;//当前金币数量
    private int totalCreditCoinNum;//累计金币数
    private int todayActualCoinNum;//今日获得
    private int creditApply;//累计提现申请
    private int inviteIntegral;//累计邀请奖励

    public void setCreditApply(int creditApply) {
        this.creditApply = creditApply;
    }

    public int getCreditApply() {
        return creditApply;
    }

    public int getTotalCreditCoinNum() {
        return totalCreditCoinNum;
    }

    public void setTotalCreditCoinNum(int totalCreditCoinNum) {
        this.totalCreditCoinNum = totalCreditCoinNum;
    }

    public int getCurrentCoinNum() {
        return currentCoinNum;
    }

    public void setCurrentCoinNum(int currentCoinNum) {
        this.currentCoinNum = currentCoinNum;
    }

    public void setTodayActualCoinNum(int todayActualCoinNum) {
        this.todayActualCoinNum = todayActualCoinNum;
    }

    public int getTodayActualCoinNum() {
        return todayActualCoinNum;
    }

    public void setInviteIntegral(int inviteIntegral) {
        this.inviteIntegral = inviteIntegral;
    }

    public int getInviteIntegral() {
        return inviteIntegral;
    }
}
