/*
 * Delete-icon listener of VideoSearchView: it removes the stored history key outright, then calls
 * showPanel, whose reload finds no history and hides that section.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.banner.prefs.PreferenceUtils;

class VideoClearListener implements View.OnClickListener {
    final VideoSearchView panel;

    VideoClearListener(VideoSearchView panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        PreferenceUtils.remove(SearchResultActivity.SEARCH_HISTORY_KEY);
        panel.showPanel();
    }
    static {
        ELibrary.getLibrary().i1("MTM3MQ==");
    }
}
