/*
 * Carries toast text to the main thread, since showToast posts it when called from any other
 * thread; empty text shows nothing.
 */
package com.almemex.ds2.activity;

import com.edog.ELibrary;

class ToastTask implements Runnable {

    final TopBaseActivity activity;
    final String text;

    static {
        ELibrary.getLibrary().i1("MTEwMA==");
    }

    ToastTask(TopBaseActivity act, String msg) {
        activity = act;
        text = msg;
    }

    @Override
    public void run() {
        activity.showToast(text);
    }
}
