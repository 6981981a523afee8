package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Coin balances and totals for a user. All counts are int and default to 0.
 */
public class AssetInfoBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ3Nw==");
    }

    /**
     * Fixed so that serialized instances stay readable after fields are added.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * No initializer, so this starts at 0.
     */
    private int currentCoinNum;//当前金币数量
    private int totalCreditCoinNum;//累计金币数
    private int todayActualCoinNum;//今日获得
    private int creditApply;//累计提现申请
    private int inviteIntegral;//累计邀请奖励

    public void setCreditApply(int creditApply) {}

    public int getCreditApply() {
        return 0;
    }

    public int getTotalCreditCoinNum() {
        return 0;
    }

    public void setTotalCreditCoinNum(int totalCreditCoinNum) {}

    public int getCurrentCoinNum() {
        return 0;
    }

    public void setCurrentCoinNum(int currentCoinNum) {}

    public void setTodayActualCoinNum(int todayActualCoinNum) {}

    public int getTodayActualCoinNum() {
        return 0;
    }

    public void setInviteIntegral(int inviteIntegral) {}

    public int getInviteIntegral() {
        return 0;
    }
}
