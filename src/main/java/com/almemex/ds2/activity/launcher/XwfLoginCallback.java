package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.util.DsLogger;

/**
 * Answers the login report (XWF), kept apart from the activation and open reports.
 */
class XwfLoginCallback extends JsonCallBack {
    final WellComeActivity activity;

    static {
        // Runs once, when the class is first initialized, before any instance is made.
        ELibrary.getLibrary().i1("MTI3Mw==");
    }

    XwfLoginCallback(WellComeActivity wellComeActivity, Class clazz) {
        // The superclass receives the parse class first.
        super(clazz);
        this.activity = wellComeActivity;
    }

    @Override
    public void error(Throwable throwable, String code, String msg) {
        // A failed login report is only logged; nothing is passed to the activity.
        DsLogger.error("XwfLoginCallback", code + " " + msg);
    }

    @Override
    public void success(String code, Object data, String msg) {
        // the login report: nothing to show
        DsLogger.debug("XwfLoginCallback", "login " + ((XWFBean) data).getResult());
    }
}
