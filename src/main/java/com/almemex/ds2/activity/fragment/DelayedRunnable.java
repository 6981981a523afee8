/*
 * Runnable built with the BaseScrollFragment that stores it as its hideTipRunnable, and it keeps
 * that fragment.
 */
package com.almemex.ds2.activity.fragment;

import com.edog.ELibrary;

class DelayedRunnable implements Runnable {

    final BaseScrollFragment outer;

    static {
        ELibrary.getLibrary().i1("MTE1NA==");
    }

    DelayedRunnable(final BaseScrollFragment outer) {
        this.outer = outer;
    }

    @Override
    public void run() {

    }
}
