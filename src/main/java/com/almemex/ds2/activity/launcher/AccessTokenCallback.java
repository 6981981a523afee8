package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Handles the access token response for the welcome screen.
 */
class AccessTokenCallback extends JsonCallBack {
    final WellComeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI2OQ==");
    }

    AccessTokenCallback(WellComeActivity wellComeActivity, Class clazz) {
        // The parse class is given to the superclass before the activity is stored.
        super(clazz);
        this.activity = wellComeActivity;
    }

    @Override
    public void error(Throwable throwable, String url, String desc) {
        // url is the code, desc the message (JsonCallBack's error(ex, code, msg))
        activity.dispatchMessage(WellComeActivity.MSG_TOKEN_FAILED, new String[] { url, desc });
    }

    @Override
    public void success(String url, Object returnObj, String desc) {
        activity.dispatchMessage(WellComeActivity.MSG_TOKEN, returnObj);
    }
}
