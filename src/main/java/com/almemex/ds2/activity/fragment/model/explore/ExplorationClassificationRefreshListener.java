/*
 * Handles the pull gesture on the exploration classification list. It calls resetList on
 * ExplorationClassificationFragment, a method the fragment inherits rather than defines.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.AnimatedHeaderXListView;

class ExplorationClassificationRefreshListener implements AnimatedHeaderXListView.OnPullRefreshListener {
    final ExplorationClassificationFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4MA==");
    }

    ExplorationClassificationRefreshListener(ExplorationClassificationFragment explorationClassificationFragment) {
        this.fragment = explorationClassificationFragment;
    }

    @Override
    public void onPullRefresh() {
        fragment.resetList();
    }
}
