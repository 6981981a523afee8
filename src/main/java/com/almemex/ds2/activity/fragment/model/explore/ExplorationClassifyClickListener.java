/*
 * Handles the retry button on the exploration classification list. A click calls refreshData on
 * the fragment held by the classification callback.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import android.view.View;

import com.edog.ELibrary;

class ExplorationClassifyClickListener implements View.OnClickListener {
    final ExplorationClassifyCallback callback;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4Mg==");
    }

    ExplorationClassifyClickListener(ExplorationClassifyCallback explorationClassifyCallback) {
        this.callback = explorationClassifyCallback;
    }

    @Override
    public void onClick(View v) {
        // The fragment is reached through the callback's field, because the listener stores
        // nothing else.
        callback.fragment.refreshData();
    }
}
