/*
 * Handles a tap on a row's cover in BrandAdapter by passing the position fixed at bind time to
 * selectItem, which opens that row's video.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class BrandImageClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA3OQ==");
    }

    final BrandAdapter adapter;
    final int position;

    BrandImageClickListener(BrandAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectItem(position);
    }
}
