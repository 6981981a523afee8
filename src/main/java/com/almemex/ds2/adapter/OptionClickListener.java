/*
 * Click listener that holds the OptionAdapter it was created for in a final field.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class OptionClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA1MA==");
    }

    final OptionAdapter adapter;

    OptionClickListener(OptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }


}
