package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Request callback for the exchange flow, with both the parsed and raw response hooks.
 */
class ExchangeCallback extends JsonCallBack 
{
    final BaseExChangeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEyMQ==");
    }

    @Override
    public void success(String message, Object result, String tag) 
    {
    }

    @Override
    public void error(Throwable throwable, String code, String message) 
    {

    }

    /**
     * Gets the raw response string, unlike success, which gets the parsed result.
     */
    @Override
    public void onSuccess(String response) 
    {

    }

    ExchangeCallback(BaseExChangeActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }
}
