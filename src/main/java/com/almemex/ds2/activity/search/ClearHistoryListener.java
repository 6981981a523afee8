/*
 * Confirm button of the clear-history dialog: a click closes the dialog through the panel with
 * true, so the panel empties and stores the history.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class ClearHistoryListener implements View.OnClickListener {
    final SearchKeywordPanel panel;

    ClearHistoryListener(SearchKeywordPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.closeDialog(true);
    }
    static {
        ELibrary.getLibrary().i1("MTM2NA==");
    }
}
