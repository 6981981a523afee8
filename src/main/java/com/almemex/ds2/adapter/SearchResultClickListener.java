/*
 * Passes a tapped cover and its position to the adapter's onItemClick; SearchResultAdapter.getView
 * stores that position under the search_item_cover tag key.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.R;

class SearchResultClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA1Mw==");
    }

    final SearchResultAdapter adapter;

    SearchResultClickListener(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The keyed tag must hold an Integer; unboxing a missing one throws.
        adapter.onItemClick((Integer) v.getTag(R.id.search_item_cover), v);
    }
}
