package com.almemex.ds2.activity.fragment;

import com.edog.ELibrary;

/**
 * Delayed task that hides the tip for BaseExploreFragment.
 */
class ScrollDelayedRunnable implements Runnable {

    final BaseExploreFragment outer;

    static {
        // Runs once at class load.
        ELibrary.getLibrary().i1("MTE1OA==");
    }

    ScrollDelayedRunnable(final BaseExploreFragment outer) {
        this.outer = outer;
    }

    @Override
    public void run() {

    }
}
