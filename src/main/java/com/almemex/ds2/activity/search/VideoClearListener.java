package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class VideoClearListener implements View.OnClickListener {
    final VideoSearchView panel;

    VideoClearListener(VideoSearchView panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
    }
    static {
        ELibrary.getLibrary().i1("MTM3MQ==");
    }
}
