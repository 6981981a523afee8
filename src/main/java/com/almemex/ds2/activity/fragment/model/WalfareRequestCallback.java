/*
 * Handles the reply to the banner request for WalfareFragment. A successful reply passes its
 * parsed BannerBean to the fragment. Failure and completion do nothing.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.net.JsonCallBack;

class WalfareRequestCallback extends JsonCallBack {
    final WalfareFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTI1NQ==");
    }

    WalfareRequestCallback(WalfareFragment fragment, Class cls) {
        super(cls);
        this.fragment = fragment;
    }

    @Override
    public void success(String code, Object data, String msg) {
        // The banner is skipped when the reply arrives after the fragment has been detached from
        // its activity.
        if (fragment.isAdded()) {
            fragment.showBanner((BannerBean) data);
        }
    }

    /**
     * The banners shown (from the cache) stay.
     */
    @Override
    public void error(Throwable ex, String code, String msg) {
    }

    @Override
    public void finished() {
    }
}
