package com.almemex.ds2.activity;

import com.edog.ELibrary;

class CodeTask implements Runnable {

    final int code;
    final TopBaseActivity activity;

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTEwMQ==");
    }

    CodeTask(TopBaseActivity act, int type) {
        activity = act;
        code = type;
    }

    @Override
    public void run() {
        activity.showMessageRes(code);
    }
}
