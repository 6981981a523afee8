package com.umeng.socialize.view.dialog;

import com.edog.ELibrary;

import java.util.TimerTask;

/**
 * Timer task that keeps a reference to the ring dialog it works on.
 */
class RingTimerTask extends TimerTask {
    final RingProgressDialog owner;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY1NA==");
    }

    RingTimerTask(RingProgressDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs on the Timer's own thread, not the main thread, once for each scheduled tick.
        this.owner.redraw();
    }
}
