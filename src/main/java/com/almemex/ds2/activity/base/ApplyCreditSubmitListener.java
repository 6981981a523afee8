/*
 * Submit-button listener that BaseApplyCreditActivity creates once as submitClickListener, keeping
 * the activity in a final field for its click handler.
 */
package com.almemex.ds2.activity.base;

import android.view.View;

import com.edog.ELibrary;

class ApplyCreditSubmitListener implements View.OnClickListener {
    final BaseApplyCreditActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEyMA==");
    }

    ApplyCreditSubmitListener(BaseApplyCreditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) 
    {
    }
}
