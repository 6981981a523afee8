/*
 * Passes each scroll of the result list, with its view and item counts, on to
 * SearchResultActivity.onListScroll; changes of scroll state are ignored.
 */
package com.almemex.ds2.activity.search;

import android.widget.AbsListView;

/**
 * Scroll handling for the result list of SearchResultActivity.
 */
class SearchResultScrollListener implements AbsListView.OnScrollListener {
    final SearchResultActivity activity;

    SearchResultScrollListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll step, so the activity's handler is called often.
        activity.onListScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
