/*
 * Moves a retry to the main thread, where onRetry shows the loading dialog and then calls
 * onRefresh.
 */
package com.almemex.ds2.activity;

import com.edog.ELibrary;

class ReloadTask implements Runnable {

    final TopBaseActivity activity;

    static {
        ELibrary.getLibrary().i1("MTE0MQ==");
    }

    ReloadTask(TopBaseActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.onRetry();
    }
}
