/*
 * Carries a message and its code to the main thread. There showToastWithCode toasts the message,
 * or the general failure text, followed by the code in parentheses: code 500 gives "…(500)".
 */
package com.almemex.ds2.activity;

import com.edog.ELibrary;

class MessageCodeTask implements Runnable {

    final int code;
    final TopBaseActivity activity;
    final String message;

    static {
        ELibrary.getLibrary().i1("MTI1OQ==");
    }

    MessageCodeTask(TopBaseActivity act, String msg, int code) {
        activity = act;
        message = msg;
        this.code = code;
    }

    @Override
    public void run() {
        activity.showToastWithCode(message, code);
    }
}
