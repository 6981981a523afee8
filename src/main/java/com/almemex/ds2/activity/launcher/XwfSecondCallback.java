package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Second XWF callback, kept apart from the first and third.
 */
class XwfSecondCallback extends JsonCallBack {
    final WellComeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI3Mg==");
    }

    XwfSecondCallback(WellComeActivity wellComeActivity, Class clazz) {
        // The superclass receives the parse class first.
        super(clazz);
        this.activity = wellComeActivity;
    }

    @Override
    public void error(Throwable throwable, String url, String desc) {
        activity.dispatchMessage(WellComeActivity.MSG_OPEN_FAILED, url);
    }

    @Override
    public void success(String url, Object returnObj, String desc) {
        activity.handleXwfSecondResult(url, returnObj, desc);
    }
}
