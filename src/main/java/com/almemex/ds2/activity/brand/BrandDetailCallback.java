package com.almemex.ds2.activity.brand;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Parses BrandDetailBean responses for one BrandDetailActivity; every hook is empty.
 */
class BrandDetailCallback extends JsonCallBack {
    final BrandDetailActivity activity;

    BrandDetailCallback(BrandDetailActivity activity, Class cls) {
        // The class passed to super picks the type the response JSON is parsed into.
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String tag, Object o, String message) {
    }

    /**
     * finished does nothing, so no loading state is reset here.
     */
    @Override
    public void finished() {
    }

    @Override
    public void error(Throwable t, String strMsg, String strNo) {
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTEzOA==");
    }
}
