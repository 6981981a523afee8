/*
 * Cancel button of the clear-history confirmation dialog: a click closes the dialog through the
 * panel and leaves the saved history as it is.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class ClearCancelListener implements View.OnClickListener {
    final SearchKeywordPanel panel;

    ClearCancelListener(SearchKeywordPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.closeDialog(false);
    }
    static {
        ELibrary.getLibrary().i1("MTM2NQ==");
    }
}
