package com.almemex.ds2.activity.fragment.model;

import com.andview.refreshview.listener.OnTopRefreshTime;

/**
 * Guard queried by the refresh view; it holds the owning fragment.
 */
class WalfareRefreshGuard implements OnTopRefreshTime {
    final WalfareFragment fragment;

    WalfareRefreshGuard(WalfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isTop() {
        // True while the app bar is fully open, i.e. the page is at its top.
        return fragment.canRefreshGoods;
    }
}
