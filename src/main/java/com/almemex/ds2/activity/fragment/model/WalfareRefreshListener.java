/*
 * Sends XRefreshView gestures to WalfareFragment. A pull from the top reloads the banner,
 * categories and coins through reloadAll. A pull from the bottom asks for the next goods page
 * through loadMore, which stops the footer at once when nothing more can load.
 */
package com.almemex.ds2.activity.fragment.model;

import com.andview.refreshview.XRefreshView;
import com.edog.ELibrary;

/**
 * Pull-to-refresh callbacks for WalfareFragment.
 */
class WalfareRefreshListener implements XRefreshView.XRefreshViewListener {

    final WalfareFragment outer;

    static {
        ELibrary.getLibrary().i1("MTE2NA==");
    }

    WalfareRefreshListener(final WalfareFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh() {
        outer.reloadAll();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        outer.loadMore();
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }
}
