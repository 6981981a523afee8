/*
 * Handles the keyboard action of the video search box: the trimmed text, if any, is opened through
 * VideoSearchView as a typed-in search.
 */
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
        String keyword = view.getText().toString().trim();
        // Blank or whitespace-only input returns false, leaving the action unconsumed, so no
        // search starts.
        if (keyword.length() == 0) {
            return false;
        }
        panel.onKeywordSelected(keyword, SearchResultActivity.EXTRA_SUBMIT_SEARCH);
        return true;
    }
    static {
        ELibrary.getLibrary().i1("MTM3Mw==");
    }
}
