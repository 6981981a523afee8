package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    final BaseVideoPlayActivity activity;
    /**
     * Both percent fields start at 0 and are never written by the update callback.
     */
    int bufferPercent;
    int lastBufferPercent;

    BufferingUpdateListener(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * MediaPlayer reports percent from 0 to 100; the value is ignored.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTEzNQ==");
    }
}
