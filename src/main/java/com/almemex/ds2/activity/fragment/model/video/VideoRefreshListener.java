/*
 * Bridges the list view's pull-to-refresh event to VideoSpecialFragment.refresh, which asks for
 * the first page again; only the fragment reference is kept.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

class VideoRefreshListener implements MyHeaderXListView.OnRefreshListener {

    static {
        ELibrary.getLibrary().i1("MTI1MQ==");
    }

    final VideoSpecialFragment fragment;

    VideoRefreshListener(final VideoSpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
