package com.almemex.ds2.activity;

import com.edog.ELibrary;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.util.DsLogger;

class XwfCallbackSecondary extends JsonCallBack {

    final TopBaseActivity activity;

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTI1Nw==");
    }

    XwfCallbackSecondary(TopBaseActivity act, Class clazz) {
        // The class passed in sets what type the JsonCallBack parses responses into.
        super(clazz);
        activity = act;
    }

    /**
     * The parameters are (throwable, code, message), as JsonCallBack passes them.
     */
    @Override
    public void error(Throwable t, String code, String msg) {
        // second try failed too: the report is dropped
        DsLogger.error("XwfCallbackSecondary", code + " " + msg);
    }

    /**
     * data is the XWFBean the answer was parsed into.
     */
    @Override
    public void success(String code, Object data, String msg) {
        if (data instanceof XWFBean) {
            activity.postXwfResult(((XWFBean) data).getResult());
        }
    }
}
