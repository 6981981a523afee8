package com.almemex.ds2.views.xlist;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one PagedXListView.
 */
class PagedXListClickListener implements View.OnClickListener {

    /**
     * The tap goes to this list; startLoadMore does nothing while loading or refreshing, or when
     * paging is off.
     */
    final PagedXListView xList;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTgzMg==");
    }

    PagedXListClickListener(PagedXListView xListView) {
        this.xList = xListView;
    }

    @Override
    public void onClick(View view) {
        // The footer was tapped: load the next page.
        xList.startLoadMore();
    }
}
