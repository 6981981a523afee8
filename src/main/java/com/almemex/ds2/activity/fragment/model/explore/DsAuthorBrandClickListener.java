/*
 * Handles the retry button on the author brand list. A click calls refreshData on the fragment
 * that owns the brand callback.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import android.view.View;

import com.edog.ELibrary;

class DsAuthorBrandClickListener implements View.OnClickListener {
    final DsAuthorBrandCallback callback;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3OA==");
    }

    DsAuthorBrandClickListener(DsAuthorBrandCallback dsAuthorBrandCallback) {
        this.callback = dsAuthorBrandCallback;
    }

    @Override
    public void onClick(View v) {
        // The fragment is reached through the callback's own field.
        callback.fragment.refreshData();
    }
}
