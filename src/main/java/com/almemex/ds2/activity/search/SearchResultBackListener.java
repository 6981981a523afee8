/*
 * Click listener for the results title bar's left button; it goes through onBackPressed, so the
 * same result code is set before the screen closes.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class SearchResultBackListener implements View.OnClickListener {
    final SearchResultActivity activity;

    SearchResultBackListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
    static {
        ELibrary.getLibrary().i1("MTM3Ng==");
    }
}
