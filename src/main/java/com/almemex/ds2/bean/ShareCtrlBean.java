package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * Share switches for the user page: whether sharing the app earns coins, how many, and the
 * entry's title.
 */
public class ShareCtrlBean implements Serializable {
    /**
     * By default the entry is hidden, pays 0 coins and has an empty title until the setters change
     * it.
     */
    private boolean shareOpen = false; // 是否显示分享入口
    private int shareCoins = 0; // 分享可得金币
    private String shareTitle = ""; // 分享入口标题

    public boolean isShareOpen() {
        return shareOpen;
    }

    public void setShareOpen(boolean shareOpen) {
        this.shareOpen = shareOpen;
    }

    public int getShareCoins() {
        return shareCoins;
    }

    public void setShareCoins(int shareCoins) {
        this.shareCoins = shareCoins;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
