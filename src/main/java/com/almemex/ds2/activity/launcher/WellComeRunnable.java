package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;

/**
 * Runnable bound to one WellComeActivity.
 */
class WellComeRunnable implements Runnable {
    final WellComeActivity activity;

    static {
        // Runs once, when the class is loaded.
        ELibrary.getLibrary().i1("MTI2OA==");
    }

    WellComeRunnable(WellComeActivity wellComeActivity) {
        this.activity = wellComeActivity;
    }

    @Override
    public void run() {
        // the longest wait is over: leave with what has arrived
        activity.goToMain();
    }
}
