/*
 * Carries a string resource id to the main thread. There showMessageRes resolves it with getString
 * and shows the result as a toast.
 */
package com.almemex.ds2.activity;

import com.edog.ELibrary;

class MessageResTask implements Runnable {

    final int resId;
    final TopBaseActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEwMQ==");
    }

    MessageResTask(TopBaseActivity act, int resId) {
        activity = act;
        this.resId = resId;
    }

    @Override
    public void run() {
        activity.showMessageRes(resId);
    }
}
