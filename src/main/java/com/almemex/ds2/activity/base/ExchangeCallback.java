/*
 * Response callback for BaseExChangeActivity's exchange request, given its result class at
 * construction; the activity passes ExchangeSuccessBean. A success is wrapped in an
 * ExchangeSuccessRunnable and posted to the activity's mainHandler, so onExchangeSuccess runs from
 * that handler's queue. An error passes its message straight to onExchangeError without posting.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ExchangeSuccessBean;
import com.almemex.ds2.net.JsonCallBack;

class ExchangeCallback extends JsonCallBack 
{
    final BaseExChangeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEyMQ==");
    }

    @Override
    public void success(String code, Object data, String msg) 
    {
        // data must be an ExchangeSuccessBean, which holds while the activity passes that class;
        // any other type throws ClassCastException here.
        activity.mainHandler.post(new ExchangeSuccessRunnable(activity, (ExchangeSuccessBean) data));
    }

    @Override
    public void error(Throwable throwable, String code, String msg) 
    {
        activity.onExchangeError(msg);
    }

    /**
     * Gets the raw response string, unlike success, which gets the parsed result; the parsing
     * is JsonCallBack's.
     */
    @Override
    public void onSuccess(String response) 
    {
        super.onSuccess(response);
    }

    ExchangeCallback(BaseExChangeActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }
}
