/*
 * Handles share outcomes for ShareSpecialActivity directly. On success it shows a toast, sets
 * RESULT_OK and posts refreshTask on the activity's mainHandler to finish the page after 1500 ms.
 * An error or a cancel only shows a toast and leaves the page open.
 */
package com.almemex.ds2.activity.share;

import android.app.Activity;
import android.widget.Toast;

import com.edog.ELibrary;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareSpecialListener implements UMShareListener {
    static {
        ELibrary.getLibrary().i1("MTM5Ng==");
    }
    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
        activity.setResult(Activity.RESULT_OK);
        activity.mainHandler.postDelayed(activity.refreshTask, 1500);
    }
    @Override
    public void onError(SHARE_MEDIA platform, Throwable exception) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(activity, "分享已取消", Toast.LENGTH_SHORT).show();
    }

    ShareSpecialListener(ShareSpecialActivity activity) {
        this.activity = activity;
    }

    final ShareSpecialActivity activity;

}
