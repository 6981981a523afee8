/*
 * Left-button listener of the exchange confirm dialog: a click closes the dialog through the
 * activity and sends no request.
 */
package com.almemex.ds2.activity.base;

import android.view.View;

import com.edog.ELibrary;

class ExchangeCancelListener  implements View.OnClickListener 
{
    final BaseExChangeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEyMg==");
    }

    ExchangeCancelListener(BaseExChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) 
    {
        activity.dismissExchangeDialog();
    }
}
