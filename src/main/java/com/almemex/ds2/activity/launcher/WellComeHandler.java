/*
 * Hands each message, such as the delayed MSG_TIME_UP, to WellComeActivity.dispatchMessage. Built
 * without a looper, it runs on the creating thread's looper.
 */
package com.almemex.ds2.activity.launcher;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class WellComeHandler extends Handler {
    final WellComeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI3MA==");
    }

    WellComeHandler(WellComeActivity wellComeActivity) {
        this.activity = wellComeActivity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.dispatchMessage(message.what, message.obj);
    }
}
