package com.umeng.socialize.view.dialog;

import com.edog.ELibrary;

import java.util.TimerTask;

/**
 * Timer task that keeps a reference to the spinner dialog it works on.
 */
class SpinnerTimerTask extends TimerTask {
    final SpinnerProgressDialog owner;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY1MA==");
    }

    SpinnerTimerTask(SpinnerProgressDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs on the Timer's thread; each call moves the lit petal on by exactly one.
        this.owner.step();
    }
}
