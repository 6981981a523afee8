/*
 * Handles the reply to the share record request that ShareAPPActivity sends after a successful
 * share. On success the data is cast to ShareRecordBean, the class passed to super, and its share
 * count is shown in a toast.
 */
package com.almemex.ds2.activity.share;

import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareRecordBean;
import com.almemex.ds2.net.JsonCallBack;

class ShareAppRecordCallback extends JsonCallBack {
    static {
        ELibrary.getLibrary().i1("MTM4OA==");
    }
    @Override
    public void success(String code, Object data, String msg) {
        ShareRecordBean bean = (ShareRecordBean) data;
        Toast.makeText(activity, "分享成功，已分享到" + bean.getShareTimes() + "个平台", Toast.LENGTH_SHORT).show();
    }
    /**
     * The share itself went out; a record that fails is only left unrecorded.
     */
    @Override
    public void error(Throwable throwable, String code, String msg) {}

    ShareAppRecordCallback(ShareAPPActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }

    final ShareAPPActivity activity;

}
