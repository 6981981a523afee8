package com.almemex.ds2.activity.fragment.model.video;

import android.view.View;

import com.edog.ELibrary;

class FoundClickListener implements View.OnClickListener {
    final FoundCallback callback;

    static {
        // Runs once when the class first loads, before any listener is built.
        ELibrary.getLibrary().i1("MTI0Mg==");
    }

    /**
     * Keeps the callback it belongs to; a click asks for the list again.
     */
    FoundClickListener(FoundCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        v.setOnClickListener(null);
        callback.fragment.refresh(true);
    }
}
