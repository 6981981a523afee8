/*
 * Handles answers for the followed list of a VideoConcernFragment. After JsonCallBack's own
 * handling, the raw JSON goes to the fragment's parseData. An error shows the page error with a
 * tap-to-retry listener, and finished ends the loading state whatever the outcome.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class ConcernCallback extends JsonCallBack {
    final VideoConcernFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIzNw==");
    }

    ConcernCallback(VideoConcernFragment fragment, Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String json) {
        // The base class handles the answer first; the rows are then read from the same raw JSON.
        super.onSuccess(json);
        fragment.parseData(json);
    }

    /**
     * An empty list shows why it is empty; tapping it asks again.
     */
    @Override
    public void error(Throwable ex, String code, String msg) {
        fragment.showPageError(code, msg);
        fragment.setEmptyClickListener(new ConcernClickListener(this));
    }

    @Override
    public void finished() {
        fragment.endLoading();
    }
}
