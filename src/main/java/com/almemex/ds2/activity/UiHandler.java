/*
 * Dispatches each message on the looper of the thread that created it, which is onCreate's thread.
 * MSG_XWF_RESULT passes arg1 to onStatusChanged; every other what goes, with arg1, to
 * onDualIntEvent.
 */
package com.almemex.ds2.activity;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class UiHandler extends Handler {

    final TopBaseActivity activity;

    static {
        ELibrary.getLibrary().i1("MTE0OQ==");
    }

    UiHandler(TopBaseActivity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == TopBaseActivity.MSG_XWF_RESULT) {
            activity.onStatusChanged(msg.arg1);
        } else {
            activity.onDualIntEvent(msg.what, msg.arg1);
        }
    }
}
