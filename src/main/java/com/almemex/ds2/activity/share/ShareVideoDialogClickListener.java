/*
 * Closes the dialog that ShareVideoActivity shows when the chosen platform's client is missing.
 * The click only dismisses the dialog, and the share page stays open.
 */
package com.almemex.ds2.activity.share;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

/**
 * Dialog监听
 */
class ShareVideoDialogClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTQwMg==");
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    ShareVideoDialogClickListener(ShareVideoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    final Dialog dialog;
    final ShareVideoActivity activity;

}
