/*
 * Answers the app-open report. A success goes to WellComeActivity.handleXwfOpenResult, which
 * decides whether a boot advert is asked for. An error becomes MSG_OPEN_FAILED with its code, so
 * dispatchMessage can retry with a fresh token or stop waiting for an advert.
 */
package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Answers the app-open report (XWF), kept apart from the activation and login reports.
 */
class XwfOpenCallback extends JsonCallBack {
    final WellComeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI3Mg==");
    }

    XwfOpenCallback(WellComeActivity wellComeActivity, Class clazz) {
        super(clazz);
        this.activity = wellComeActivity;
    }

    @Override
    public void error(Throwable throwable, String code, String msg) {
        activity.dispatchMessage(WellComeActivity.MSG_OPEN_FAILED, code);
    }

    @Override
    public void success(String code, Object data, String msg) {
        activity.handleXwfOpenResult(code, data, msg);
    }
}
