package com.almemex.ds2.activity;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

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

    @Override
    public void error(Throwable t, String msg, String type) {
    }

    @Override
    public void success(String data, Object code, String type) {
    }
}
