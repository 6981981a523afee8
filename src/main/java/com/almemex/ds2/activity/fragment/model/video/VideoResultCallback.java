/*
 * Receives the search-panel data reply for VideoNewFoundFragment: a successful reply is cast to
 * SKDataBean and bound into the fragment's searchHelper, while a failure changes nothing.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.net.JsonCallBack;

class VideoResultCallback extends JsonCallBack {

    static {
        ELibrary.getLibrary().i1("MTI0OQ==");
    }

    final VideoNewFoundFragment fragment;

    VideoResultCallback(final VideoNewFoundFragment fragment, final Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    @Override
    public void success(final String code, final Object data, final String msg) {
        // The cast throws ClassCastException if data is not an SKDataBean.
        fragment.searchHelper.bindData((SKDataBean) data);
    }

    /**
     * Without hot words the panel shows the history alone.
     */
    @Override
    public void error(final Throwable ex, final String code, final String msg) {
    }
}
