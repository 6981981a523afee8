/*
 * Finishes ShareSpecialActivity when run. ShareSpecialListener posts it 1500 ms after a successful
 * share, and releaseResources removes it.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;

class ShareSpecialRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTM5Nw==");
    }
    @Override
    public void run() {
        activity.finish();
    }

    ShareSpecialRunnable(ShareSpecialActivity activity) {
        this.activity = activity;
    }

    final ShareSpecialActivity activity;

}
