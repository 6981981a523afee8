package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class HomeListCallback extends JsonCallBack {
    final HomeFragment fragment;

    static {
        // Runs once when the class first loads, before the fragment creates its list callback.
        ELibrary.getLibrary().i1("MTIxNg==");
    }

    HomeListCallback(HomeFragment fragment, Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    /**
     * Success, error and finish are all received here without touching the fragment.
     */
    @Override
    public void success(String url, Object result, String tag) {

    }

    @Override
    public void error(Throwable error, String url, String tag) {

    }

    @Override
    public void onFinished() {

    }
}
