package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.util.DsLogger;

/**
 * Answers the activation report (XWF) of the first launch; it parses into the class it is given.
 */
class XwfActivationCallback extends JsonCallBack {
    final WellComeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI3MQ==");
    }

    XwfActivationCallback(WellComeActivity wellComeActivity, Class clazz) {
        // The superclass receives the parse class first.
        super(clazz);
        this.activity = wellComeActivity;
    }

    @Override
    public void error(Throwable throwable, String code, String msg) {
        // A failure is only logged. Nothing is shown and the report is not sent again here.
        DsLogger.error("XwfActivationCallback", code + " " + msg);
    }

    /**
     * data is cast to XWFBean, so this callback must be built with XWFBean as its class.
     */
    @Override
    public void success(String code, Object data, String msg) {
        // the activation report: nothing to show
        DsLogger.debug("XwfActivationCallback", "activation " + ((XWFBean) data).getResult());
    }
}
