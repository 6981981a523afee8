/*
 * Receives the share parameters requested by ShareVideoActivity.loadShareParams.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.net.JsonCallBack;

class ShareVideoParamsCallback extends JsonCallBack {
    static {
        ELibrary.getLibrary().i1("MTM5OQ==");
    }
    @Override
    public void success(String code, Object data, String msg) {
        // Cast to ShareParamsBean, the class passed to super. From then on, shares use its
        // non-empty title and content and its link.
        activity.shareParams = (ShareParamsBean) data;
    }

    /**
     * Without parameters the share uses the title and text the activity was started with.
     */
    @Override
    public void error(Throwable throwable, String code, String msg) {}

    ShareVideoParamsCallback(ShareVideoActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    final ShareVideoActivity activity;

}
