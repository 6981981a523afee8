/*
 * Passes share outcomes to ShareCommentActivity. A success calls handleShareResult, which sets the
 * result and closes the page. An error or a cancel only shows a toast and leaves the page open for
 * another try.
 */
package com.almemex.ds2.activity.share;

import android.widget.Toast;

import com.edog.ELibrary;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareCommentListener implements UMShareListener {
    static {
        ELibrary.getLibrary().i1("MTM5NA==");
    }
    @Override
    public void onResult(SHARE_MEDIA platform) {
        activity.handleShareResult(platform);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable exception) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(activity, "分享已取消", Toast.LENGTH_SHORT).show();
    }

    ShareCommentListener(ShareCommentActivity activity) {
        this.activity = activity;
    }

    final ShareCommentActivity activity;

}
