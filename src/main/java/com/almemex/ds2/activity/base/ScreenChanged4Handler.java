/*
 * Handler that BaseScreenChanged4Activity creates with itself at construction; it keeps the
 * activity in a final field for message handling.
 */
package com.almemex.ds2.activity.base;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ScreenChanged4Handler extends Handler {
    final BaseScreenChanged4Activity activity;

    static {
        ELibrary.getLibrary().i1("MTEyNg==");
    }

    ScreenChanged4Handler(BaseScreenChanged4Activity baseScreenChanged4Activity)
    {
        this.activity = baseScreenChanged4Activity;
    }

    @Override
    public void handleMessage(Message message) 
    {
    }
}
