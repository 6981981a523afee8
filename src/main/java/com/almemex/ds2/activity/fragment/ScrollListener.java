/*
 * Scroll listener that BaseScrollFragment builds when it is constructed and that createListView
 * installs on its pull-to-refresh list. It keeps a reference to that fragment.
 */
package com.almemex.ds2.activity.fragment;

import android.annotation.SuppressLint;
import android.widget.AbsListView;

import com.edog.ELibrary;

class ScrollListener implements AbsListView.OnScrollListener {

    final BaseScrollFragment outer;

    static {
        ELibrary.getLibrary().i1("MTE1Mw==");
    }

    ScrollListener(final BaseScrollFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Gets the first visible row, the number of visible rows and the adapter's total count on each
     * scroll.
     */
    @Override
    @SuppressLint("NewApi")
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
