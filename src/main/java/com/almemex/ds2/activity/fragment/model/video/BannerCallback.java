package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * 广告列表的回调
 */
class BannerCallback extends JsonCallBack {
    final HomeFragment fragment;

    static {
        // Runs once when the class first loads, before any callback is built.
        ELibrary.getLibrary().i1("MTIxNQ==");
    }

    BannerCallback(HomeFragment fragment, Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    /**
     * Receives the banner response; nothing here updates the banner view.
     */
    @Override
    public void success(String url, Object result, String tag) {

    }
}
