/*
 * Listener on VideoSearchView's cancel control; a click hides the panel, which also clears the
 * typed text.
 */
package com.almemex.ds2.activity.search;

import android.view.View;

import com.edog.ELibrary;

class VideoPanelClickListener implements View.OnClickListener {
    final VideoSearchView panel;

    VideoPanelClickListener(VideoSearchView panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.hidePanel();
    }
    static {
        ELibrary.getLibrary().i1("MTM3Mg==");
    }
}
