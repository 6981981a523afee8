/*
 * Forwards the access-token answer to WellComeActivity.dispatchMessage. A success goes as
 * MSG_TOKEN with the parsed AccessTokenBean; a failure goes as MSG_TOKEN_FAILED with a two-element
 * array, which dispatchMessage reads as the code first and the message second.
 */
package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class AccessTokenCallback extends JsonCallBack {
    final WellComeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI2OQ==");
    }

    AccessTokenCallback(WellComeActivity wellComeActivity, Class clazz) {
        super(clazz);
        this.activity = wellComeActivity;
    }

    @Override
    public void error(Throwable throwable, String code, String msg) {
        activity.dispatchMessage(WellComeActivity.MSG_TOKEN_FAILED, new String[] { code, msg });
    }

    @Override
    public void success(String code, Object data, String msg) {
        activity.dispatchMessage(WellComeActivity.MSG_TOKEN, data);
    }
}
