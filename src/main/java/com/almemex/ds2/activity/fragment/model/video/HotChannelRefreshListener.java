package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.MyHeaderXListView;

class HotChannelRefreshListener implements MyHeaderXListView.OnRefreshListener {
    final VideoHotChannelFragment fragment;

    static {
        // Runs once when the class first loads, before any listener is built.
        ELibrary.getLibrary().i1("MTI0NA==");
    }

    HotChannelRefreshListener(VideoHotChannelFragment fragment) {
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
