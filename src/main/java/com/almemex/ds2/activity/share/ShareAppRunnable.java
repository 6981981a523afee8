/*
 * Finishes ShareAPPActivity when run. The activity posts it 1500 ms after a successful share and
 * removes it in releaseResources.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;

class ShareAppRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTM4Nw==");
    }
    @Override
    public void run() {
        activity.finish();
    }

    ShareAppRunnable(ShareAPPActivity activity) {
        this.activity = activity;
    }

    final ShareAPPActivity activity;

}
