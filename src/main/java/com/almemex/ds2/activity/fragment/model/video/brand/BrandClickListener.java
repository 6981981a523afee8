/*
 * Click handler built by both BrandFragment constructors and kept in its clickListener field; its
 * onClick takes no action.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import android.view.View;

import com.edog.ELibrary;

class BrandClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTIyMA==");
    }

    final BrandFragment fragment;

    BrandClickListener(final BrandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
    }
}
