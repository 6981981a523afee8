package com.umeng.socialize.view.dialog;

import com.edog.ELibrary;

import java.util.TimerTask;

/**
 * Timer task that keeps a reference to the frames dialog it works on.
 */
class FramesTimerTask extends TimerTask {
    final FramesProgressDialog owner;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY0Ng==");
    }

    FramesTimerTask(FramesProgressDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs on the Timer's own background thread at each tick.
        this.owner.nextFrame();
    }
}
