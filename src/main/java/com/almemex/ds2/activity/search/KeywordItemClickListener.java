/*
 * Holds a VideoSearchView.VideoKeywordAdapter and a row position for a click listener; its onClick
 * body is empty, so a click changes nothing.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class KeywordItemClickListener implements View.OnClickListener {
    final VideoSearchView.VideoKeywordAdapter adapter;
    final int position;

    KeywordItemClickListener(VideoSearchView.VideoKeywordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }
    static {
        ELibrary.getLibrary().i1("MTM3NA==");
    }
}
