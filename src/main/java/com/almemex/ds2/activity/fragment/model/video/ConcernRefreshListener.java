/*
 * Links pull-to-refresh on the followed list's header list view to VideoConcernFragment.loadData.
 * That resets the page counter to 0 and loads that page.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

/**
 * 关注——刷新监听
 */
class ConcernRefreshListener implements MyHeaderXListView.OnRefreshListener {
    final VideoConcernFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIzNg==");
    }

    ConcernRefreshListener(VideoConcernFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-to-refresh asks for the first page again.
     */
    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
