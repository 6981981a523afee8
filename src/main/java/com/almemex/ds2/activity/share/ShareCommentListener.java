package com.almemex.ds2.activity.share;

import android.widget.Toast;

import com.edog.ELibrary;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

/**
 * Receives the share outcome (result, error or cancel) for one ShareCommentActivity.
 */
class ShareCommentListener implements UMShareListener {
    static {
        ELibrary.getLibrary().i1("MTM5NA==");
    }
    @Override
    public void onResult(c_2 callback) {
        activity.handleShareResult(callback);
    }

    @Override
    public void onError(c_2 callback, Throwable exception) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(c_2 callback) {
        Toast.makeText(activity, "分享已取消", Toast.LENGTH_SHORT).show();
    }

    /**
     * The activity is set once here and never changes.
     */
    ShareCommentListener(ShareCommentActivity findByIdActivity) {
        this.activity = findByIdActivity;
    }

    final ShareCommentActivity activity;

}
