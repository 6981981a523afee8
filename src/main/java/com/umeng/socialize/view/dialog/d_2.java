package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Holds its owning dialog so the dismiss callback can reach that dialog's state.
 */
class d_2 implements DialogInterface.OnDismissListener {
    final c_2 a;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY0NQ==");
    }

    d_2(c_2 owner) {
        this.a = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.a.stopTimer();
    }
}
