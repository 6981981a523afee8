/*
 * Listens for the frames progress dialog closing, and passes each dismissal to that dialog's
 * stopTimer method through the owner given at construction.
 */
package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

import com.edog.ELibrary;

class FramesDismissListener implements DialogInterface.OnDismissListener {
    final FramesProgressDialog owner;

    static {
        ELibrary.getLibrary().i1("MjY0NQ==");
    }

    FramesDismissListener(FramesProgressDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.owner.stopTimer();
    }
}
