/*
 * Handles the goods-details answer for ExChangeVoiceActivity. On success it passes the parsed
 * GoodsDetailsBean to showGoods; on failure it reports the message through handleExchangeResult
 * with false.
 */
package com.almemex.ds2.activity.exchange;

import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Parses GoodsDetailsBean for ExChangeVoiceActivity, opened with a goodsId only.
 */
class VoiceGoodsCallback extends JsonCallBack {
    final ExChangeVoiceActivity activity;

    VoiceGoodsCallback(ExChangeVoiceActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void success(String code, Object data, String msg) {
        // The cast expects data to be the GoodsDetailsBean this callback parses.
        activity.showGoods((GoodsDetailsBean) data);
    }

    @Override
    public void error(Throwable t, String code, String message) {
        activity.handleExchangeResult(false, activity, message);
    }
}
