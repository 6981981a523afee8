package com.almemex.ds2.activity;

import com.edog.ELibrary;

class RequestTask implements Runnable {

    final TopBaseActivity activity;
    final String tag;
    final int type;
    final String title;
    final String content;

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTI2MQ==");
    }

    /**
     * The argument order differs from the field order: tag, title and content come first, then
     * type last.
     */
    RequestTask(TopBaseActivity act, String tag, String title, String content, int type) {
        activity = act;
        this.tag = tag;
        this.title = title;
        this.content = content;
        this.type = type;
    }

    @Override
    public void run() {
        activity.requestDataWithType(title, content, tag, type);
    }
}
