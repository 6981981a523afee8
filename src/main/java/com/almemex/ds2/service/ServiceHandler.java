/*
 * Receives the orientation codes that HandlerSensorListener posts as Message.what and applies them
 * to the ScreenOrientationService it holds, on the thread that created that service.
 */
package com.almemex.ds2.service;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ServiceHandler extends Handler {

    final ScreenOrientationService orientationService;

    static {
        ELibrary.getLibrary().i1("MTY3MQ==");
    }

    ServiceHandler(ScreenOrientationService orientationService) {
        this.orientationService = orientationService;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is the orientation code of HandlerSensorListener; only changes count.
        if (orientationService.active && msg.what != orientationService.lastOrientation) {
            orientationService.lastOrientation = msg.what;
            orientationService.updateOrientation();
        }
    }
}
