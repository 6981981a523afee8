package com.umeng.socialize.view.dialog;

import com.edog.ELibrary;

import java.util.TimerTask;

/**
 * Timer task that keeps a reference to the i dialog it works on.
 */
class k extends TimerTask {
    final i a;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY1NA==");
    }

    k(i owner) {
        super();
        this.a = owner;
    }

    @Override
    public void run() {
        this.a.redraw();
    }
}
