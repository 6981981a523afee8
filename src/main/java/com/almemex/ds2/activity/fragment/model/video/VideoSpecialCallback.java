package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * JSON callback for VideoSpecialFragment. It overrides onSuccess(String) and finished instead of
 * the code/data/msg success form.
 */
class VideoSpecialCallback extends JsonCallBack {

    static {
        // Runs once, when the class is first initialised.
        ELibrary.getLibrary().i1("MTI1Mg==");
    }

    final VideoSpecialFragment fragment;

    /**
     * The response class goes to JsonCallBack, and the fragment is kept as given.
     */
    VideoSpecialCallback(final VideoSpecialFragment fragment, final Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final String response) {
        super.onSuccess(response);
        fragment.showPage(response);
    }

    /**
     * An empty list shows why it is empty; tapping the tip asks again.
     */
    @Override
    public void error(final Throwable ex, final String code, final String msg) {
        fragment.showPageError(code, msg);
        fragment.setEmptyClickListener(new VideoSpecialClickListener(this));
    }

    @Override
    public void finished() {
        fragment.endLoading();
    }
}
