/*
 * Calls VideoInputActivity.showKeyboard when run; as a Runnable, it can be posted to a handler or
 * view to open the keyboard later.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import com.edog.ELibrary;

class VideoInputRunnable implements Runnable {
    final VideoInputActivity activity;

    static {
        ELibrary.getLibrary().i1("MTIzMw==");
    }

    VideoInputRunnable(VideoInputActivity videoInputActivity) {
        this.activity = videoInputActivity;
    }

    @Override
    public void run() {
        activity.showKeyboard();
    }
}
