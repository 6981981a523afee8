/*
 * History-list click handler for VideoSearchView; the tapped row's item is opened as a history
 * search.
 */
package com.almemex.ds2.activity.search;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final VideoSearchView panel;

    VideoItemClickListener(VideoSearchView panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter holding only Strings, with no header or footer rows in
        // this list.
        panel.onKeywordSelected((String) parent.getItemAtPosition(position), SearchResultActivity.EXTRA_HISTORY);
    }
    static {
        ELibrary.getLibrary().i1("MTM2OQ==");
    }
}
