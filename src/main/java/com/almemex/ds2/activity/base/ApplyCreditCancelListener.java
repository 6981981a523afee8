/*
 * Cancel-button listener that BaseApplyCreditActivity creates once as cancelClickListener, keeping
 * the activity in a final field for its click handler.
 */
package com.almemex.ds2.activity.base;

import android.view.View;

import com.edog.ELibrary;

class ApplyCreditCancelListener implements View.OnClickListener {
    final BaseApplyCreditActivity activity;

    static {
        ELibrary.getLibrary().i1("MTExOQ==");
    }

    ApplyCreditCancelListener(BaseApplyCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
