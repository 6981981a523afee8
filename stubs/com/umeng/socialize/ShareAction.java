package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the share library's share request. No social service is rebuilt: {@link #share()}
 * posts nothing anywhere and hands the chosen platform straight to the listener's
 * {@code onResult}, so the app's own follow-up (share record, coin requests) runs. A platform
 * that was not chosen, or whose keys were never set in PlatformConfig, goes to {@code onError}.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String title;
    private String text;
    private String targetUrl;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    /** Calls the listener at once, on the calling thread. */
    public void share() {
        if (listener == null) {
            return;
        }
        if (platform == null) {
            listener.onError(null, new IllegalStateException("no platform chosen"));
        } else if (PlatformConfig.keysOf(platform) == null) {
            listener.onError(platform, new IllegalStateException("no keys set for " + platform));
        } else {
            listener.onResult(platform);
        }
    }
}
