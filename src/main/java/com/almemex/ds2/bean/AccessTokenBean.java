package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Holds the expiry times for the app id and for the user id as two separate fields.
 */
public class AccessTokenBean implements Serializable{
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTQ3Mw==");
    }

    /**
     * 0 until a value is set.
     */
    private long expireTimeForApp = 0;//appid生效截止时间
    private long expireTime = 0;//userId生效截止时间
    /**
     * The guest id the token is issued for; a new one when the request carried none.
     */
    private String guestId = "";

    public long getExpireTimeForApp() {
        return expireTimeForApp;
    }

    public void setExpireTimeForApp(long expireTimeForApp) {
        this.expireTimeForApp = expireTimeForApp;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }
}
