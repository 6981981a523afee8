package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for the top-brand request, parsed as the class passed in.
 */
class DsAuthorTopBrandCallback extends JsonCallBack {
    final DsAuthorFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3Ng==");
    }

    /**
     * Binds the callback to one fragment; the reference never changes.
     */
    DsAuthorTopBrandCallback(DsAuthorFragment dsAuthorFragment, Class cls) {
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
