/*
 * Passes MediaPlayer's prepared callback on to the owning BaseVideoPlayActivity as onPlayerReady,
 * with the same player.
 */
package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

import com.edog.ELibrary;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final BaseVideoPlayActivity activity;

    PlayerPreparedListener(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Android calls this when the media source is ready for playback.
        activity.onPlayerReady(mp);
    }

    // Native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTEzNA==");
    }
}
