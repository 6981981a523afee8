package com.almemex.ds2.activity.base;

import android.widget.ImageView;

import com.edog.ELibrary;
import com.almemex.ds2.views.MediaController;

/**
 * Relays full-screen button taps from the MediaController to the owning BaseVideoActivity, which
 * goes in or out of full screen.
 */
class FullScreenClickListener implements MediaController.OnFullScreenBtnClickListener {
    final BaseVideoActivity activity;

    FullScreenClickListener(BaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fullScreenBtnClick(ImageView iv) {
        activity.setFullScreen(!activity.isFullScreen());
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MTEyOA==");
    }
}
