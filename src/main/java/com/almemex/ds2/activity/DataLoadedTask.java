package com.almemex.ds2.activity;

import com.edog.ELibrary;

/**
 * Wraps onDataLoaded as a Runnable. It keeps a reference to the activity until it runs.
 */
class DataLoadedTask implements Runnable {

    final TopBaseActivity activity;

    static {
        // The class initializer runs this call once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTI5NQ==");
    }

    DataLoadedTask(TopBaseActivity mActivity) {
        activity = mActivity;
    }

    @Override
    public void run() {
        // showTask: the content replaces the linked state view
        activity.onDataLoaded();
    }
}
