package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class FoundCallback extends JsonCallBack {
    final VideoFoundFragment fragment;

    static {
        // Runs once when the class first loads, before the fragment builds its callback.
        ELibrary.getLibrary().i1("MTI0MQ==");
    }

    FoundCallback(VideoFoundFragment fragment, Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    /**
     * The envelope goes through JsonCallBack; the rows are read from the raw answer.
     */
    @Override
    public void onSuccess(String json) {
        super.onSuccess(json);
        fragment.parseData(json);
    }

    /**
     * An empty list shows why it is empty; tapping it asks again.
     */
    @Override
    public void error(Throwable ex, String code, String msg) {
        fragment.showPageError(code, msg);
        fragment.setEmptyClickListener(new FoundClickListener(this));
    }

    @Override
    public void finished() {
        fragment.endLoading();
    }
}
