/*
 * Handles the retry button on the daily scene list. A click calls refreshData on the fragment,
 * which it reaches through the DailySceneCallback that created this listener.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import android.view.View;

import com.edog.ELibrary;

class DailySceneClickListener implements View.OnClickListener {
    final DailySceneCallback callback;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3Mw==");
    }

    DailySceneClickListener(DailySceneCallback dailySceneCallback) {
        this.callback = dailySceneCallback;
    }

    @Override
    public void onClick(View v) {
        // The listener holds only the callback, so the fragment is reached through the callback's
        // own field.
        callback.fragment.refreshData();
    }
}
