/*
 * Click listener for one hot-word tag of VideoSearchView; it keeps the tag's keyword and opens it
 * as a hot search, which also hides the panel.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class VideoKeywordClickListener implements View.OnClickListener {
    final VideoSearchView panel;
    final String keyword;

    VideoKeywordClickListener(VideoSearchView panel, String keyword) {
        this.panel = panel;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        panel.onKeywordSelected(keyword, SearchResultActivity.EXTRA_HOT_SEARCH);
    }
    static {
        ELibrary.getLibrary().i1("MTM3MA==");
    }
}
