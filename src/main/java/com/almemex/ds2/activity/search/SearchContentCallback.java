/*
 * Receives the reply to SearchResultActivity's paged search request: a success is shown as
 * results, an error becomes a hint, and the loading indicators stop at the end.
 */
package com.almemex.ds2.activity.search;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.net.JsonCallBack;

class SearchContentCallback extends JsonCallBack {
    final SearchResultActivity activity;

    SearchContentCallback(SearchResultActivity activity, Class t) {
        super(t);
        this.activity = activity;
    }

    @Override
    public void success(String returnCode, Object object, String returnMsg) {
        // The object is cast to SearchContentBean, the reply class SearchResultActivity passes to
        // the constructor.
        activity.showSearchResult((SearchContentBean) object);
    }

    @Override
    public void error(Throwable throwable, String returnCode, String returnMsg) {
        // The hint appears only while no results are loaded, so a failed next-page load keeps the
        // rows already shown; a null or empty message falls back to a fixed load-failed text.
        if (activity.isEmpty()) {
            activity.showHint(returnMsg == null || returnMsg.length() == 0 ? "数据加载失败，请稍后重试" : returnMsg);
        }
    }

    @Override
    public void finished() {
        activity.stopLoading();
    }
    static {
        ELibrary.getLibrary().i1("MTM3OQ==");
    }
}
