package com.almemex.ds2.activity.fragment.model.video;

import android.view.View;

import com.edog.ELibrary;

/**
 * The tap on the empty list's hint: hides it and refreshes from page 1.
 */
class HomeListClickListener implements View.OnClickListener {
    final HomeListCallback callback;

    static {
        // Runs once when the class first loads, before any listener is built.
        ELibrary.getLibrary().i1("MTIzNA==");
    }

    HomeListClickListener(HomeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
        callback.fragment.listView.autoRefresh();
    }
}
