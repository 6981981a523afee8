/*
 * Retry tap handler that VideoSpecialCallback.error installs on the fragment's empty view; it
 * reaches the fragment through the callback's fragment field.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.view.View;

import com.edog.ELibrary;

class VideoSpecialClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTI1Mw==");
    }

    final VideoSpecialCallback fragment;

    VideoSpecialClickListener(final VideoSpecialCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Detaching first stops further taps on this view from starting more refreshes; if the
        // retry fails too, error installs a fresh listener.
        view.setOnClickListener(null);
        fragment.fragment.refresh();
    }
}
