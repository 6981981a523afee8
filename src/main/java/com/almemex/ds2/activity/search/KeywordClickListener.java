/*
 * Click listener on one hot-keyword tag of SearchKeywordPanel; it keeps that tag's keyword and
 * opens it through the panel as a hot search.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class KeywordClickListener implements View.OnClickListener {
    final SearchKeywordPanel panel;
    final String keyword;

    KeywordClickListener(SearchKeywordPanel panel, String keyword) {
        this.panel = panel;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        panel.onKeywordSelected(keyword, SearchResultActivity.EXTRA_HOT_SEARCH);
    }
    static {
        ELibrary.getLibrary().i1("MTM2Mw==");
    }
}
