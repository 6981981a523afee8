package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * JSON callback whose success, error and finished hooks belong to one DailySceneFragment.
 */
class DailySceneCallback extends JsonCallBack {
    final DailySceneFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3Mg==");
    }

    /**
     * The class argument tells JsonCallBack which bean type to parse into.
     */
    DailySceneCallback(DailySceneFragment fragment, Class cls) {
        super(cls);
        this.fragment = fragment;
    }

    @Override
    public void success(String url, Object result, String msg) {
    }

    @Override
    public void error(Throwable ex, String url, String msg) {
    }

    @Override
    public void finished() {
    }
}
