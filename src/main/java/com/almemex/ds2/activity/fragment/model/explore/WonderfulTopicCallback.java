package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for the first topic request; it overrides onSuccess(String) and error, with no finished
 * hook.
 */
class WonderfulTopicCallback extends JsonCallBack {
    final WonderfulTopicFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4NA==");
    }

    /**
     * Binds this callback to one WonderfulTopicFragment.
     */
    WonderfulTopicCallback(WonderfulTopicFragment wonderfulTopicFragment, Class cls) {
        super(cls);
        this.fragment = wonderfulTopicFragment;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void error(Throwable ex, String url, String msg) {
    }
}
