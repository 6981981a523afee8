/*
 * Binds a Runnable to one BaseVideoPlayActivity through a final field; its run body is empty, so
 * running it changes no state.
 */
package com.almemex.ds2.activity.base;

import com.edog.ELibrary;

class RetryRunnable implements Runnable {
    final BaseVideoPlayActivity activity;

    RetryRunnable(BaseVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }

    // Native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTEzMg==");
    }
}
