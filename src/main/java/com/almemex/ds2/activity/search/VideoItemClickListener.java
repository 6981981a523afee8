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
    }
    static {
        ELibrary.getLibrary().i1("MTM2OQ==");
    }
}
