/*
 * Handles the pull gesture on the author brand list by calling the fragment's inherited resetList.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.views.xlist.AnimatedHeaderXListView;

class DsAuthorRefreshListener implements AnimatedHeaderXListView.OnPullRefreshListener {
    final DsAuthorFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE3NQ==");
    }

    DsAuthorRefreshListener(DsAuthorFragment dsAuthorFragment) {
        this.fragment = dsAuthorFragment;
    }

    @Override
    public void onPullRefresh() {
        fragment.resetList();
    }
}
