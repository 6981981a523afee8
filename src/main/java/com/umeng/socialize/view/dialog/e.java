package com.umeng.socialize.view.dialog;

import com.edog.ELibrary;

import java.util.TimerTask;

/**
 * Timer task that keeps a reference to the c_2 dialog it works on.
 */
class e extends TimerTask {
    final c_2 a;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY0Ng==");
    }

    e(c_2 owner) {
        super();
        this.a = owner;
    }

    @Override
    public void run() {
        this.a.nextFrame();
    }
}
