package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler tied to one BrandListAdapter.
 */
class BrandListClickListener implements View.OnClickListener {

    static {
        // Runs once on class load.
        ELibrary.getLibrary().i1("MTA2MQ==");
    }

    final BrandListAdapter adapter;

    BrandListClickListener(BrandListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
