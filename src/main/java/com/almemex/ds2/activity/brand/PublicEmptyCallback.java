package com.almemex.ds2.activity.brand;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Handles responses that carry no data for BrandDetailActivity; all hooks are empty.
 */
class PublicEmptyCallback extends JsonCallBack {
    final BrandDetailActivity activity;

    PublicEmptyCallback(BrandDetailActivity activity, Class cls) {
        // The response body is parsed as cls.
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String tag, Object o, String message) {
    }

    @Override
    public void error(Throwable t, String strMsg, String strNo) {
    }

    @Override
    public void finished() {
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTEzOQ==");
    }
}
