/*
 * Global-layout callback for one XListView that forwards each layout pass to onHeaderLayout,
 * passing this listener instance along with it.
 */
package com.almemex.ds2.views.xlist;

import android.view.ViewTreeObserver;

import com.edog.ELibrary;

class XListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final XListView xList;

    static {
        ELibrary.getLibrary().i1("MTgyOQ==");
    }

    XListLayoutListener(XListView xListView) {
        this.xList = xListView;
    }

    @Override
    public void onGlobalLayout() {
        xList.onHeaderLayout(this);
    }
}
