package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Holds its owning ring dialog so the dismiss callback can reach that dialog.
 */
class RingDismissListener implements DialogInterface.OnDismissListener {
    final RingProgressDialog owner;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY1Mw==");
    }

    RingDismissListener(RingProgressDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops redraws on any dismiss, so the timer does not outlive the showing.
        this.owner.stopTimer();
    }
}
