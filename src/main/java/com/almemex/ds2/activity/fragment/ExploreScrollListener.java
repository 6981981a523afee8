package com.almemex.ds2.activity.fragment;

import android.widget.AbsListView;

/**
 * Scroll callbacks for the list of BaseExploreFragment, sent back to the owning fragment.
 */
class ExploreScrollListener implements AbsListView.OnScrollListener {

    final BaseExploreFragment outer;

    ExploreScrollListener(final BaseExploreFragment outer) {
        this.outer = outer;
    }

    /**
     * Changes between idle, touch and fling states arrive here and are left unhandled.
     */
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
