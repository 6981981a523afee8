package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Holds its owning i dialog so the dismiss callback can reach that dialog.
 */
class j implements DialogInterface.OnDismissListener {
    final i a;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY1Mw==");
    }

    j(i owner) {
        this.a = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.a.stopTimer();
    }
}
