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
    public void error(Throwable throwable, String code, String msg) {
        activity.dispatchMessage(WellComeActivity.MSG_OPEN_FAILED, code);
    }

    @Override
    public void success(String code, Object data, String msg) {
        activity.handleXwfSecondResult(code, data, msg);
    }
}
