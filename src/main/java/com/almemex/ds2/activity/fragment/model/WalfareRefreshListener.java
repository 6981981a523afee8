package com.almemex.ds2.activity.fragment.model;

import com.andview.refreshview.XRefreshView;
import com.edog.ELibrary;

/**
 * Pull-to-refresh callbacks for WalfareFragment. The four overloads are told apart only by their
 * parameter types.
 */
class WalfareRefreshListener implements XRefreshView.b_2 {

    final WalfareFragment outer;

    static {
        // Runs once when the class is first loaded.
        ELibrary.getLibrary().i1("MTE2NA==");
    }

    WalfareRefreshListener(final WalfareFragment outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        outer.reloadAll();
    }

    @Override
    public void a(boolean flag) {
        outer.loadMore();
    }

    @Override
    public void a(float value) {

    }

    @Override
    public void a(double speed, int total_time) {

    }
}
