/*
 * Holds what the top of the user page shows: id, nickname and avatar, level and VIP level, the
 * coin balance, and at most one prize waiting. It is a plain holder in which only prize starts as
 * null, so callers must test it before reading it; the string fields start empty.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The main info of the user page: profile, level, VIP, coins and the prize waiting to be got
 * (null when none).
 */
public class PersonlMainInfoBean implements Serializable {
    private String userId = ""; // 用户id
    private String nickName = ""; // 花名
    private String headPortrait = ""; // 用户头像
    private int level = 0; // 等级
    /**
     * A membership test is vipLevel != 0; any other value is kept as the level number sent.
     */
    private int vipLevel = 0; // 0：非会员
    private int currentCoinNum = 0; // 当前金币数量
    private PrizeBean prize = null; // 待领取的奖品

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getCurrentCoinNum() {
        return currentCoinNum;
    }

    public void setCurrentCoinNum(int currentCoinNum) {
        this.currentCoinNum = currentCoinNum;
    }

    public PrizeBean getPrize() {
        return prize;
    }

    public void setPrize(PrizeBean prize) {
        // Passing null marks that no prize is waiting, the same state as the default.
        this.prize = prize;
    }
}
