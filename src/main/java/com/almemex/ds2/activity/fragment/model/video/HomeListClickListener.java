package com.almemex.ds2.activity.fragment.model.video;

import android.view.View;

import com.edog.ELibrary;

class HomeListClickListener implements View.OnClickListener {
    final HomeListCallback callback;

    static {
        // Runs once when the class first loads, before any listener is built.
        ELibrary.getLibrary().i1("MTIzNA==");
    }

    /**
     * Keeps the callback it belongs to; clicks currently do nothing.
     */
    HomeListClickListener(HomeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
    }
}
