/*
 * success and error both write into the activity's coinText, either the remaining balance or the
 * server message, and finished does nothing.
 */
package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.net.ResponseUtil;

/**
 * Parses UserCoin for ExchangeSuccessActivity: the balance after the exchange, shown and stored.
 */
class UserCoinCallback extends JsonCallBack {
    final ExchangeSuccessActivity activity;

    UserCoinCallback(ExchangeSuccessActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String code, Object data, String msg) {
        UserCoin coin = (UserCoin) data;
        // The activity is marked successful only once the balance has arrived.
        activity.isSuccess = true;
        activity.coinText.setText("剩余金币：" + coin.getCurrentCoinNum());
        // The bean is turned back into JSON and stored in DS2Application, so the application holds
        // the balance as it stands after the exchange.
        DS2Application.getInstance().setAssetInfoBeanStr(ResponseUtil.toJson(coin));
    }

    @Override
    public void finished() {
    }

    @Override
    public void error(Throwable t, String code, String msg) {
        // Unlike the brand callbacks, there is no fallback text; the server msg is shown as given.
        activity.coinText.setText(msg);
    }

    // Native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTE0OA==");
    }
}
