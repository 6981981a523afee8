/*
 * Carries an id and a page type to the main thread. There openPage starts the video, goods or
 * special screen; any other type, or an empty id, opens nothing.
 */
package com.almemex.ds2.activity;

import com.edog.ELibrary;

class OpenPageTask implements Runnable {

    final TopBaseActivity activity;
    final String content;
    final String type;

    static {
        ELibrary.getLibrary().i1("MTI2MA==");
    }

    OpenPageTask(TopBaseActivity act, String content, String type) {
        activity = act;
        this.content = content;
        this.type = type;
    }

    @Override
    public void run() {
        activity.openPage(content, type);
    }
}
