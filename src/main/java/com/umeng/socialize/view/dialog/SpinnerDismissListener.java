package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Holds its owning spinner dialog so the dismiss callback can reach that dialog.
 */
class SpinnerDismissListener implements DialogInterface.OnDismissListener {
    final SpinnerProgressDialog owner;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY0OQ==");
    }

    SpinnerDismissListener(SpinnerProgressDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancels the step timer on every dismiss, so no further ticks are scheduled once the
        // dialog has gone.
        this.owner.stopTimer();
    }
}
