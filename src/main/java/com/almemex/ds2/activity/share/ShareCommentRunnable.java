/*
 * Finishes ShareCommentActivity when run. The activity posts it 1500 ms after a successful share
 * and removes it in releaseResources.
 */
package com.almemex.ds2.activity.share;

import com.edog.ELibrary;

class ShareCommentRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTM5Mw==");
    }
    @Override
    public void run() {
        activity.finish();
    }

    ShareCommentRunnable(ShareCommentActivity activity) {
        this.activity = activity;
    }

    final ShareCommentActivity activity;

}
