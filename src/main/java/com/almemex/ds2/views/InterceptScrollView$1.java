package com.almemex.ds2.views;

import com.edog.ELibrary;

/**
 * Runnable holding the scroll view it was built with; run does nothing.
 */
class InterceptScrollView$1
implements Runnable {
    final InterceptScrollView scrollView;

    static {
        ELibrary.getLibrary().i1("MTcwMQ==");
    }
    
    InterceptScrollView$1(InterceptScrollView interceptScrollview) {
        this.scrollView = interceptScrollview;
    }
    
    /**
     * Empty body.
     */
    public void run() {
    }
}
