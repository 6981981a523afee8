/*
 * Item-click handler for SearchKeywordPanel's history list; the tapped keyword is opened as a
 * history search.
 */
package com.almemex.ds2.activity.search;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchKeywordPanel panel;

    HistoryItemClickListener(SearchKeywordPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object keyword = parent.getItemAtPosition(position);
        // Items that are not Strings, such as a footer's null data, are ignored rather than cast.
        if (keyword instanceof String) {
            panel.onKeywordSelected((String) keyword, SearchResultActivity.EXTRA_HISTORY);
        }
    }
    static {
        ELibrary.getLibrary().i1("MTM2Mg==");
    }
}
