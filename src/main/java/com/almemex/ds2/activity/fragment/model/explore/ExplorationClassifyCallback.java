package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback whose completion hook is onFinished, where the other callbacks here use finished.
 */
class ExplorationClassifyCallback extends JsonCallBack {
    final ExplorationClassificationFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4MQ==");
    }

    /**
     * Passes the bean class up and binds this callback to one fragment.
     */
    ExplorationClassifyCallback(ExplorationClassificationFragment explorationClassificationFragment, Class cls) {
        super(cls);
        this.fragment = explorationClassificationFragment;
    }

    @Override
    public void success(String url, Object result, String msg) {
    }

    @Override
    public void error(Throwable ex, String url, String msg) {
    }

    @Override
    public void onFinished() {
    }
}
