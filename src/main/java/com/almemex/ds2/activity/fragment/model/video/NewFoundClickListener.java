/*
 * Forwards a tap on whatever view it is set on to the fragment's searchHelper, which is asked to
 * show its panel; the listener keeps no state beyond the fragment reference.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.view.View;

import com.edog.ELibrary;

class NewFoundClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTI0Ng==");
    }

    final VideoNewFoundFragment fragment;

    NewFoundClickListener(final VideoNewFoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.searchHelper.showPanel();
    }
}
