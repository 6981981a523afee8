/*
 * Finishes ShareVideoActivity when run. showShareStatus posts it 2000 ms after the coin reply, and
 * releaseResources removes it.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;

class ShareVideoRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTM5OA==");
    }
    @Override
    public void run() {
        activity.finish();
    }

    ShareVideoRunnable(ShareVideoActivity activity) {
        this.activity = activity;
    }

    final ShareVideoActivity activity;

}
