/*
 * Forwards a tap on a MoreVideoAdapter row, with the tapped view, to the adapter's
 * RelateVideosFragment listener.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class MoreVideoClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA0NA==");
    }

    final MoreVideoAdapter adapter;

    MoreVideoClickListener(MoreVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onClick(v);
    }


}
