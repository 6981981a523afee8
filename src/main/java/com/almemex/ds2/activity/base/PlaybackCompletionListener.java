package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;

/**
 * Completion listener; also reached after an unhandled error, because PlayerErrorListener returns
 * false.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final BaseVideoPlayActivity activity;

    PlaybackCompletionListener(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // after an error the screen already shows it
        if (!activity.hasError) {
            activity.onMediaCompletion(mp);
        }
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTEzNg==");
    }
}
