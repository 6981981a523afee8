package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class HotChannelCallback extends JsonCallBack {
    final VideoHotChannelFragment fragment;

    static {
        // Runs once when the class first loads, before the fragment builds its callback.
        ELibrary.getLibrary().i1("MTI0NQ==");
    }

    HotChannelCallback(VideoHotChannelFragment fragment, Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    /**
     * Success, error and finish arrive here without updating the hot channel list.
     */
    @Override
    public void onSuccess(String json) {

    }

    @Override
    public void error(Throwable error, String url, String tag) {
    }

    @Override
    public void finished() {
    }
}
