package com.almemex.ds2.activity.fragment.model.video.brand;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one RelateVideosFragment.
 */
class RelateClickListener implements View.OnClickListener {

    static {
        // Runs once, when the class is first initialised.
        ELibrary.getLibrary().i1("MTIyNA==");
    }

    final RelateVideosFragment fragment;

    RelateClickListener(final RelateVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
    }
}
