package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class ImageClickListener implements View.OnClickListener {
    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTA3NA==");
    }

    final BrandListAdapter holder;
    final int position;

    /**
     * The position is fixed when the listener is built.
     */
    ImageClickListener(BrandListAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }
}
