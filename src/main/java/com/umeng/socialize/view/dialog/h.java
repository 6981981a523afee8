package com.umeng.socialize.view.dialog;

import com.edog.ELibrary;

import java.util.TimerTask;

/**
 * Timer task that keeps a reference to the f dialog it works on.
 */
class h extends TimerTask {
    final f a;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY1MA==");
    }

    h(f owner) {
        super();
        a = owner;
    }

    @Override
    public void run() {
        a.step();
    }
}
