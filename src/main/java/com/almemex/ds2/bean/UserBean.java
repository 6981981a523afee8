/*
 * Holds the signed-in user's profile and session values, all Strings that start empty. It can be
 * built empty and filled through setters, or built in one step through the eight-argument
 * constructor, and each field has its own getter and setter.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The logged-in user, stored in DS2Application under "userBeanStr". Every field is a String.
 */
public class UserBean implements Serializable {
    private String userId = ""; // 用户id
    private String nickName = ""; // 花名
    private String tele = ""; // 手机号
    /**
     * Kept as a String, so checks must compare against "1" or "2", not against int values.
     */
    private String gender = ""; // 0-保密、1-男、2-女
    private String headPortrait = ""; // 用户头像
    private String inviteCode = ""; // 邀请码
    /**
     * token and guestId carry the session and, like the profile fields, start empty rather than
     * null.
     */
    private String token = "";
    private String guestId = "";

    public UserBean() {
    }

    /**
     * The arguments follow the field order. All eight are Strings, so swapping two still compiles,
     * and callers must keep this exact order, for example tele third and gender fourth.
     */
    public UserBean(String userId, String nickName, String tele, String gender, String headPortrait,
                    String inviteCode, String token, String guestId) {
        this.userId = userId;
        this.nickName = nickName;
        this.tele = tele;
        this.gender = gender;
        this.headPortrait = headPortrait;
        this.inviteCode = inviteCode;
        this.token = token;
        this.guestId = guestId;
    }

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

    public String getTele() {
        return tele;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }
}
