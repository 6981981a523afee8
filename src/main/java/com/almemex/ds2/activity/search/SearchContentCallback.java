package com.almemex.ds2.activity.search;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class SearchContentCallback extends JsonCallBack {
    final SearchResultActivity activity;

    SearchContentCallback(SearchResultActivity activity, Class t) {
        super(t);
        this.activity = activity;
    }

    @Override
    public void success(String returnCode, Object object, String returnMsg) {
    }

    @Override
    public void error(Throwable throwable, String returnCode, String returnMsg) {
    }

    @Override
    public void finished() {
    }
    static {
        ELibrary.getLibrary().i1("MTM3OQ==");
    }
}
