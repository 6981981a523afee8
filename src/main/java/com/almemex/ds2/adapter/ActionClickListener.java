/*
 * Click listener that holds the ActionAdapter it was created for in a final field.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class ActionClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA0Mg==");
    }

    final ActionAdapter adapter;

    ActionClickListener(ActionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
