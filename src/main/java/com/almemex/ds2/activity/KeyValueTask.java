package com.almemex.ds2.activity;

import com.edog.ELibrary;

class KeyValueTask implements Runnable {

    final TopBaseActivity activity;
    final String key;
    final String value;

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTI2MA==");
    }

    KeyValueTask(TopBaseActivity act, String op, String id) {
        activity = act;
        key = op;
        value = id;
    }

    @Override
    public void run() {
        activity.openPage(key, value);
    }
}
