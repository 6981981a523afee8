/*
 * Hands every MediaPlayer error to the activity's onPlayerError, dropping the what and extra
 * codes.
 */
package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final BaseVideoPlayActivity activity;

    PlayerErrorListener(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.onPlayerError(mp);
        // False leaves the error unhandled, so MediaPlayer also calls the completion listener, and
        // PlaybackCompletionListener checks hasError there.
        return false;
    }

    // Native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTEzMw==");
    }
}
