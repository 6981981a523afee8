package com.almemex.ds2.activity.fragment;

import android.widget.AbsListView;

/**
 * Scroll callbacks for the list of BaseScrollFragment2, sent back to the owning fragment.
 */
class ScrollListener2 implements AbsListView.OnScrollListener {

    final BaseScrollFragment2 outer;

    ScrollListener2(final BaseScrollFragment2 outer) {
        this.outer = outer;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Called often while the list moves, so work done here should stay light.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
