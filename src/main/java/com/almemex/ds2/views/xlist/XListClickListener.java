/*
 * Click handler holding one XListView that calls startLoadMore on it for every click it receives,
 * whatever view was clicked.
 */
package com.almemex.ds2.views.xlist;

import android.view.View;

import com.edog.ELibrary;

class XListClickListener implements View.OnClickListener {

    final XListView xList;

    static {
        ELibrary.getLibrary().i1("MTgzMA==");
    }

    XListClickListener(XListView xListView) {
        this.xList = xListView;
    }

    @Override
    public void onClick(View view) {
        // The footer was tapped: load the next page.
        xList.startLoadMore();
    }
}
