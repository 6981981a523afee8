package com.almemex.ds2.activity;

import com.edog.ELibrary;

class RequestTask implements Runnable {

    final TopBaseActivity activity;
    final String type;
    final int code;
    final String title;
    final String content;

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTI2MQ==");
    }

    /**
     * The argument order differs from the field order: type, title and content come first, then
     * code last.
     */
    RequestTask(TopBaseActivity act, String type, String title, String content, int code) {
        activity = act;
        this.type = type;
        this.title = title;
        this.content = content;
        this.code = code;
    }

    @Override
    public void run() {
        activity.requestDataWithType(title, content, type, code);
    }
}
