package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Parses UserCoin for ExchangeSuccessActivity; every hook is empty.
 */
class UserCoinCallback extends JsonCallBack {
    final ExchangeSuccessActivity activity;

    UserCoinCallback(ExchangeSuccessActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String tag, Object o, String message) {
    }

    @Override
    public void finished() {
    }

    @Override
    public void error(Throwable t, String strMsg, String strNo) {
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTE0OA==");
    }
}
