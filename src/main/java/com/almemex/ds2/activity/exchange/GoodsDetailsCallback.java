package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Parses GoodsDetailsBean for ExchangeSuccessActivity and does not override finished.
 */
class GoodsDetailsCallback extends JsonCallBack {
    final ExchangeSuccessActivity activity;

    GoodsDetailsCallback(ExchangeSuccessActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String tag, Object o, String message) {
        activity.onGoodsDetailsLoaded(tag, o, message);
    }

    /**
     * The order stands without the goods' details; nothing more to show.
     */
    @Override
    public void error(Throwable t, String strMsg, String strNo) {
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTE0Nw==");
    }
}
