package com.almemex.ds2.activity;

import com.edog.ELibrary;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.net.JsonCallBack;

class XwfCallbackPrimary extends JsonCallBack {

    final TopBaseActivity activity;

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTE0Mg==");
    }

    XwfCallbackPrimary(TopBaseActivity act, Class clazz) {
        // The class passed in sets what type the JsonCallBack parses responses into.
        super(clazz);
        activity = act;
    }

    /**
     * The parameters are (throwable, code, message), as JsonCallBack passes them.
     */
    @Override
    public void error(Throwable t, String code, String msg) {
        // not sent (no answer): once more through XwfCallbackSecondary; a refusal stays
        if (t != null) {
            activity.reportUserInfoAgain();
        }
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
