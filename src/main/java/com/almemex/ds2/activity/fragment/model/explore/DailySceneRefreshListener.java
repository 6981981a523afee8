/*
 * Handles the pull gesture on the daily scene list by calling resetList on DailySceneFragment, a
 * method inherited from its class hierarchy.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.AnimatedHeaderXListView;

class DailySceneRefreshListener implements AnimatedHeaderXListView.OnPullRefreshListener {
    final DailySceneFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3MQ==");
    }

    DailySceneRefreshListener(DailySceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullRefresh() {
        fragment.resetList();
    }
}
