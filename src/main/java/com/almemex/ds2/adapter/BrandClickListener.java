/*
 * Click listener built with HomePageAdapter and a row position. Its onClick returns at once, so a
 * tap on the view it is set on does nothing.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class BrandClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTAzNg==");
    }

    final HomePageAdapter adapter;
    final int position;

    BrandClickListener(HomePageAdapter outer, int position) {
        this.adapter = outer;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        return;
    }
}
