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
    public void success(String code, Object data, String msg) {
        activity.onGoodsDetailsLoaded(code, data, msg);
    }

    /**
     * The order stands without the goods' details; nothing more to show.
     */
    @Override
    public void error(Throwable t, String code, String msg) {
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTE0Nw==");
    }
}
