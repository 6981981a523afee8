package com.almemex.ds2.activity.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;

class EditorActionListener implements TextView.OnEditorActionListener {
    final VideoSearchView panel;

    EditorActionListener(VideoSearchView panel) {
        this.panel = panel;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return false;
    }
    static {
        ELibrary.getLibrary().i1("MTM3Mw==");
    }
}
