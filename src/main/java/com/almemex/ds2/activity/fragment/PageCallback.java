package com.almemex.ds2.activity.fragment;

import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Page answers of a BaseScrollFragment list. The envelope goes through JsonCallBack first (token,
 * session codes, errors); the rows are read from the raw answer, since they are of several types.
 */
class PageCallback extends JsonCallBack {

    final BaseScrollFragment outer;

    PageCallback(final BaseScrollFragment outer) {
        // PublicEmptyBean is only the envelope's parse type. The rows are not parsed into it.
        super(PublicEmptyBean.class);
        this.outer = outer;
    }

    @Override
    public void onSuccess(String json) {
        // The base class handles the envelope first. Only then are the rows read from the raw
        // JSON.
        super.onSuccess(json);
        outer.showPage(json);
    }

    @Override
    public void error(Throwable ex, String code, String msg) {
        outer.showPageError(code, msg);
    }

    @Override
    public void finished() {
        // Runs once the request ends, whether or not it was answered, so loading ends either way.
        outer.endLoading();
    }
}
