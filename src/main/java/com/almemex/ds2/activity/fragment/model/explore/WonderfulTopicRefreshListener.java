/*
 * Handles the pull gesture on the wonderful-topic list by calling WonderfulTopicFragment's
 * resetList, a method the fragment inherits rather than declares.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.AnimatedHeaderXListView;

class WonderfulTopicRefreshListener implements AnimatedHeaderXListView.OnPullRefreshListener {
    final WonderfulTopicFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4Nw==");
    }

    WonderfulTopicRefreshListener(WonderfulTopicFragment wonderfulTopicFragment) {
        this.fragment = wonderfulTopicFragment;
    }

    @Override
    public void onPullRefresh() {
        fragment.resetList();
    }
}
