/*
 * Right-button listener of the exchange confirm dialog: a click makes the activity close the
 * dialog and send exchangeParams.
 */
package com.almemex.ds2.activity.base;

import android.view.View;

import com.edog.ELibrary;

class ExchangeSubmitListener  implements View.OnClickListener 
{
    final BaseExChangeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEyMw==");
    }

    ExchangeSubmitListener(BaseExChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) 
    {
        activity.submitExchange();
    }
}
