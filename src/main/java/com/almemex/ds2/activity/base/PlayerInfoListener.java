package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    final BaseVideoPlayActivity activity;

    PlayerInfoListener(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the info event was not handled.
        return false;
    }
}
