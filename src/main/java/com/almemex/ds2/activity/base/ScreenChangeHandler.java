/*
 * Handler that BaseScreenChangeActivity creates with itself at construction; it keeps the activity
 * in a final field for message handling.
 */
package com.almemex.ds2.activity.base;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ScreenChangeHandler extends Handler {
    final BaseScreenChangeActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEyNQ==");
    }

    ScreenChangeHandler(BaseScreenChangeActivity baseScreenChangeActivity) {
        this.activity = baseScreenChangeActivity;
    }

    @Override
    public void handleMessage(Message message) {
    }
}
