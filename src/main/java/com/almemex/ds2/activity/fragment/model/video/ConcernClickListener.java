package com.almemex.ds2.activity.fragment.model.video;

import android.view.View;

import com.edog.ELibrary;

class ConcernClickListener implements View.OnClickListener {
    final ConcernCallback callback;

    static {
        // Runs once when the class first loads, before any listener is built.
        ELibrary.getLibrary().i1("MTIzOA==");
    }

    /**
     * Keeps the callback it belongs to; a click asks for the list again.
     */
    ConcernClickListener(ConcernCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        v.setOnClickListener(null);
        callback.fragment.loadData();
    }
}
