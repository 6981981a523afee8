package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Receives the share outcome (result, error or cancel) for one ShareAPPActivity.
 */
class ShareAppListener implements UMShareListener {
    static {
        ELibrary.getLibrary().i1("MTM4OQ==");
    }
    @Override
    public void onResult(SHARE_MEDIA callback) {
        activity.handleShareResult(callback, "result");
    }
    @Override
    public void onError(SHARE_MEDIA callback, Throwable exception) {
        activity.handleShareResult(callback, "error");
    }
    @Override
    public void onCancel(SHARE_MEDIA callback) {
        activity.handleShareResult(callback, "cancel");
    }

    /**
     * The activity is set once here and is final.
     */
    ShareAppListener(ShareAPPActivity findByIdActivity) {
        this.activity = findByIdActivity;
    }

    final ShareAPPActivity activity;

}
