package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for the brand-list request, kept apart from the top-brand callback.
 */
class DsAuthorBrandCallback extends JsonCallBack {
    final DsAuthorFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3Nw==");
    }

    /**
     * Passes the bean class to JsonCallBack and keeps the owning fragment.
     */
    DsAuthorBrandCallback(DsAuthorFragment dsAuthorFragment, Class cls) {
        super(cls);
        this.fragment = dsAuthorFragment;
    }

    @Override
    public void success(String url, Object result, String msg) {
    }

    @Override
    public void error(Throwable ex, String url, String msg) {
    }

    @Override
    public void finished() {
    }
}
