/*
 * Click listener that holds the EntryAdapter it was created for in a final field.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class EntryClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA1OA==");
    }

    final EntryAdapter adapter;

    EntryClickListener(EntryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }


}
