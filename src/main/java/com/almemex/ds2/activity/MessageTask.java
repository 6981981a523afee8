/*
 * Carries a failure message to the main thread. There showError toasts it, or the general failure
 * text when the message is empty.
 */
package com.almemex.ds2.activity;

import com.edog.ELibrary;

class MessageTask implements Runnable {

    final TopBaseActivity activity;
    final String message;

    static {
        ELibrary.getLibrary().i1("MTI1OA==");
    }

    MessageTask(TopBaseActivity act, String msg) {
        activity = act;
        message = msg;
    }

    @Override
    public void run() {
        activity.showError(message);
    }
}
