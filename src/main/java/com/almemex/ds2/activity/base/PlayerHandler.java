/*
 * A Handler bound to one BaseVideoPlayActivity; handleMessage has an empty body, so messages it
 * receives change no state.
 */
package com.almemex.ds2.activity.base;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class PlayerHandler extends Handler {
    final BaseVideoPlayActivity activity;

    /**
     * The no-argument Handler constructor ties this handler to the Looper of the thread that
     * creates it.
     */
    PlayerHandler(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
    }

    // Native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTEyOQ==");
    }
}
