package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for the second topic request; it uses onSuccess, onError and onFinished.
 */
class WonderfulSecondCallback extends JsonCallBack {
    final WonderfulTopicFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4NQ==");
    }

    /**
     * Binds this callback to the same fragment as the first topic callback.
     */
    WonderfulSecondCallback(WonderfulTopicFragment wonderfulTopicFragment, Class cls) {
        super(cls);
        this.fragment = wonderfulTopicFragment;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {
    }

    @Override
    public void onFinished() {
    }
}
