/*
 * Turns OrientationListener's messages into calls on BaseScreenChangedActivity: each new
 * orientation code is stored in the activity and dispatched to the matching hook.
 */
package com.almemex.ds2.activity.base;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ScreenChangedHandler extends Handler {
    final BaseScreenChangedActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEyNw==");
    }

    ScreenChangedHandler(BaseScreenChangedActivity baseScreenChangedActivity)
    {
        this.activity = baseScreenChangedActivity;
    }

    @Override
    public void handleMessage(Message message) 
    {
        // message.what is the orientation code of OrientationListener; only changes count.
        if (!activity.sensorEnabled || message.what == activity.orientation) {
            return;
        }
        // Stored before the hook runs, so a hook that reads orientation already sees the new code.
        activity.orientation = message.what;
        // 1 and 2 are the listener's landscape and reverse codes, and the remaining code, 0, is
        // portrait; for example, messages 1, 1, 0 call onScreenLandscape once and then
        // onScreenChanged.
        if (message.what == 1) {
            activity.onScreenLandscape();
        } else if (message.what == 2) {
            activity.onScreenReversed();
        } else {
            activity.onScreenChanged();
        }
    }
}
