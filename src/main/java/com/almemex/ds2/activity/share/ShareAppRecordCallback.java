package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Handles replies to the share-record request for one ShareAPPActivity.
 */
class ShareAppRecordCallback extends JsonCallBack {
    static {
        ELibrary.getLibrary().i1("MTM4OA==");
    }
    @Override
    public void success(String flag, Object obj, String requestUrl) {}
    @Override
    public void error(Throwable throwable, String requestUrl, String errCode) {}

    /**
     * cls is passed to JsonCallBack as the type the response is bound to; this activity passes
     * ShareRecordBean.class.
     */
    ShareAppRecordCallback(ShareAPPActivity webViewActivity, Class cls) {
        super(cls);
        this.activity = webViewActivity;
    }

    final ShareAPPActivity activity;

}
