/*
 * Forwards each share outcome to ShareAPPActivity.handleShareResult with the tag result, error or
 * cancel. The exception passed to onError is not used, and the activity decides the toasts, the
 * record request and the result.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareAppListener implements UMShareListener {
    static {
        ELibrary.getLibrary().i1("MTM4OQ==");
    }
    @Override
    public void onResult(SHARE_MEDIA platform) {
        activity.handleShareResult(platform, "result");
    }
    @Override
    public void onError(SHARE_MEDIA platform, Throwable exception) {
        activity.handleShareResult(platform, "error");
    }
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.handleShareResult(platform, "cancel");
    }

    ShareAppListener(ShareAPPActivity activity) {
        this.activity = activity;
    }

    final ShareAPPActivity activity;

}
