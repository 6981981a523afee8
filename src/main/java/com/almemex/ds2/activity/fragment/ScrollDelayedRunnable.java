package com.almemex.ds2.activity.fragment;

import com.edog.ELibrary;

/**
 * Delayed task that hides the tip for BaseScrollFragment2.
 */
class ScrollDelayedRunnable implements Runnable {

    final BaseScrollFragment2 outer;

    static {
        // Runs once at class load.
        ELibrary.getLibrary().i1("MTE1OA==");
    }

    ScrollDelayedRunnable(final BaseScrollFragment2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {

    }
}
