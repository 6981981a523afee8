/*
 * Handles the retry button shown by WonderfulTopicFragment.showEmpty. A click calls refreshData on
 * the fragment reached through the topic-video callback.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import android.view.View;

import com.edog.ELibrary;

class WonderfulTopicClickListener implements View.OnClickListener {
    final WonderfulSecondCallback callback;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4Ng==");
    }

    WonderfulTopicClickListener(WonderfulSecondCallback wonderfulSecondCallback) {
        this.callback = wonderfulSecondCallback;
    }

    @Override
    public void onClick(View v) {
        // The listener holds only the callback, so the fragment comes from the callback's own
        // field.
        callback.fragment.refreshData();
    }
}
