/*
 * Carries one exchange result from ExchangeCallback to the activity's mainHandler; run passes it
 * to onExchangeSuccess, which opens the success page and finishes the activity.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ExchangeSuccessBean;

class ExchangeSuccessRunnable implements Runnable 
{
    final ExchangeSuccessBean bean;
    final BaseExChangeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEyNA==");
    }

    ExchangeSuccessRunnable(BaseExChangeActivity activity, ExchangeSuccessBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() 
    {
        activity.onExchangeSuccess(bean);
    }
}
