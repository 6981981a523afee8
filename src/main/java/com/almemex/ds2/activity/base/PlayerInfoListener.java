/*
 * Collapses MediaPlayer's buffering start and end info events into one onBufferingChanged call on
 * the activity.
 */
package com.almemex.ds2.activity.base;

import android.media.MediaPlayer;

class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    final BaseVideoPlayActivity activity;

    PlayerInfoListener(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // The flag is true when buffering starts and false when it ends.
            activity.onBufferingChanged(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
            return true;
        }
        // Any other info code returns false, which leaves it unhandled.
        return false;
    }
}
