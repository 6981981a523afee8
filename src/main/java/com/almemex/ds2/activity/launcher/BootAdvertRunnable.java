/*
 * Runs one tick of BootAdvertisingActivity's countdown; the activity posts it a second apart and
 * removes it from its handler when it leaves.
 */
package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;

class BootAdvertRunnable implements Runnable {
    final BootAdvertisingActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI2Ng==");
    }

    BootAdvertRunnable(BootAdvertisingActivity bootAdvertisingActivity) {
        this.activity = bootAdvertisingActivity;
    }

    @Override
    public void run() {
        activity.countDown();
    }
}
