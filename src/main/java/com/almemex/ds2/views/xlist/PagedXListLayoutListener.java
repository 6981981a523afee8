package com.almemex.ds2.views.xlist;

import android.view.ViewTreeObserver;

import com.edog.ELibrary;

/**
 * Layout listener for one PagedXListView; it keeps that view reachable while it stays registered.
 */
class PagedXListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PagedXListView xList;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTgzMQ==");
    }

    PagedXListLayoutListener(PagedXListView xListView) {
        this.xList = xListView;
    }

    @Override
    public void onGlobalLayout() {
        // Passes itself so the list can unregister exactly this listener after the first layout.
        xList.onHeaderLayout(this);
    }
}
