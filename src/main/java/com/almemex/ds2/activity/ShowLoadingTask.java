/*
 * Lets a background thread show the loading dialog. showLoading posts this, and run shows the
 * dialog on the main thread.
 */
package com.almemex.ds2.activity;

import com.edog.ELibrary;

class ShowLoadingTask implements Runnable {

    final TopBaseActivity activity;

    static {
        ELibrary.getLibrary().i1("MTMwMQ==");
    }

    ShowLoadingTask(TopBaseActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.showLoading();
    }
}
