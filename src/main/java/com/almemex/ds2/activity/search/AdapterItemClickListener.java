/*
 * Click listener for a history row's delete icon: it keeps the adapter and the row position it was
 * built with, and a click has the adapter remove that entry.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class AdapterItemClickListener implements View.OnClickListener {
    final SearchKeywordPanel.KeywordAdapter adapter;
    final int position;

    AdapterItemClickListener(SearchKeywordPanel.KeywordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(position);
    }
    static {
        ELibrary.getLibrary().i1("MTM2Ng==");
    }
}
