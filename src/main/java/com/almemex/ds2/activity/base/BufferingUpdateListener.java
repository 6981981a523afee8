package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    final BaseVideoPlayActivity activity;
    /**
     * Both percent fields start at 0; each update keeps the new and the previous value.
     */
    int bufferPercent;
    int lastBufferPercent;

    BufferingUpdateListener(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * MediaPlayer reports percent from 0 to 100; the seek bar shows it and a change reaches
     * onBufferUpdate.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        lastBufferPercent = bufferPercent;
        bufferPercent = percent;
        if (activity.seekBar != null) {
            activity.seekBar.setSecondaryProgress(activity.seekBar.getMax() * percent / 100);
        }
        if (percent != lastBufferPercent) {
            activity.onBufferUpdate(percent);
        }
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTEzNQ==");
    }
}
