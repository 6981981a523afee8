/*
 * Receives the reply to VideoNewFoundFragment's title request. On success the data is cast to
 * NewFoundTitleBean and passed to applyTitles; on error the empty view is shown, but only while
 * nothing has loaded yet.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.NewFoundTitleBean;
import com.almemex.ds2.net.JsonCallBack;

class NewFoundVideoCallback extends JsonCallBack {

    static {
        ELibrary.getLibrary().i1("MTI0Nw==");
    }

    final VideoNewFoundFragment fragment;

    NewFoundVideoCallback(final VideoNewFoundFragment fragment, final Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    @Override
    public void success(final String code, final Object data, final String msg) {
        // The flag is the negation of isLoaded, so a reply that arrives before any load passes
        // true and later replies pass false.
        fragment.applyTitles(!fragment.isLoaded(), (NewFoundTitleBean) data);
    }

    /**
     * Without titles there are no pages: the empty view offers a retry.
     */
    @Override
    public void error(final Throwable ex, final String code, final String msg) {
        if (!fragment.isLoaded()) {
            fragment.emptyView.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onFinished() {
        super.onFinished();
    }
}
