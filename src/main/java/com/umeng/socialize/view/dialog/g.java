package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Holds its owning f dialog so the dismiss callback can reach that dialog.
 */
class g implements DialogInterface.OnDismissListener {
    final f a;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY0OQ==");
    }

    g(f owner) {
        this.a = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.a.stopTimer();
    }
}
