/*
 * Click listener for the results title bar's right text; a click scrolls the result list back to
 * the top.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class SearchResultActionListener implements View.OnClickListener {
    final SearchResultActivity activity;

    SearchResultActionListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.scrollToTop();
    }
    static {
        ELibrary.getLibrary().i1("MTM3Nw==");
    }
}
