package com.almemex.ds2.activity.fragment.model;

import com.andview.refreshview.listener.OnBottomLoadMoreTime;
import com.edog.ELibrary;

/**
 * Load-more listener for the refresh view; it keeps a reference to the fragment that owns the
 * list.
 */
class WalfareLoadMoreListener implements OnBottomLoadMoreTime {
    final WalfareFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTI1Ng==");
    }

    WalfareLoadMoreListener(WalfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isBottom() {
        // True when the current category's list is at its bottom with another page to load.
        return fragment.canLoadMore();
    }
}
