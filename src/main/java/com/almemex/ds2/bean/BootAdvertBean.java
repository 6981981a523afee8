/*
 * Splash-screen ad that inherits every BannerItemBean field and adds a skip flag and a display
 * time in seconds.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**开屏广告*/
public class BootAdvertBean extends BannerItemBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ4NQ==");
    }

    /**
     * isSkip() returning true therefore means the skip control is hidden, not that skipping is
     * allowed.
     */
    private boolean skip =false;//是否显示跳过操作，false 显示， true 不显示
    /**
     * This field has no initializer, so it reads 0 seconds until it is set.
     */
    private int showSecond;//广告图停留时间，单位为秒;

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public int getShowSecond() {
        return showSecond;
    }

    public void setShowSecond(int showSecond) {
        this.showSecond = showSecond;
    }
}
