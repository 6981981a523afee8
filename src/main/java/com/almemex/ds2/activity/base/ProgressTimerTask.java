/*
 * A TimerTask bound to one BaseVideoPlayActivity; its run body is empty, so each scheduled run
 * changes no state.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final BaseVideoPlayActivity activity;

    ProgressTimerTask(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * A java.util.Timer runs this on its own thread, not on the UI thread.
     */
    @Override
    public void run() {
    }

    // Native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTEzMA==");
    }
}
