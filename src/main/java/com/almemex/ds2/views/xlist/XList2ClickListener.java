package com.almemex.ds2.views.xlist;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one XListView2.
 */
class XList2ClickListener implements View.OnClickListener {

    final XListView2 xList2;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTgzMg==");
    }

    XList2ClickListener(XListView2 xListView2) {
        this.xList2 = xListView2;
    }

    @Override
    public void onClick(View view) {
        // The footer was tapped: load the next page.
        xList2.startLoadMore();
    }
}
