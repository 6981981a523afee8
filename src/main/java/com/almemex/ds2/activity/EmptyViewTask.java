package com.almemex.ds2.activity;

import com.edog.ELibrary;

/**
 * Wraps showEmptyView as a Runnable. It keeps a reference to the activity until it runs.
 */
class EmptyViewTask implements Runnable {

    final TopBaseActivity activity;

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTI2Mg==");
    }

    EmptyViewTask(TopBaseActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        // hideTask: the linked state view replaces the content
        activity.showEmptyView();
    }
}
