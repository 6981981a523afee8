/*
 * Receives the share parameters requested by ShareSpecialActivity.loadSpecialInfo.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.net.JsonCallBack;

class ShareSpecialParamsCallback extends JsonCallBack {
    static {
        ELibrary.getLibrary().i1("MTM5NQ==");
    }
    @Override
    public void success(String code, Object data, String msg) {
        // The data is cast to ShareParamsBean, the class passed to super. setShareParams stores it
        // and switches the activity to mode two.
        activity.setShareParams((ShareParamsBean) data);
    }
    /**
     * Without parameters the special is shared with its name and description (mode one).
     */
    @Override
    public void error(Throwable throwable, String code, String msg) {}

    ShareSpecialParamsCallback(ShareSpecialActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }

    final ShareSpecialActivity activity;

}
