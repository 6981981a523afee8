package com.almemex.ds2.views.xlist;

import android.view.ViewTreeObserver;

import com.edog.ELibrary;

/**
 * Layout listener for one XListView2; it keeps that view reachable while it stays registered.
 */
class XList2LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final XListView2 xList2;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTgzMQ==");
    }

    XList2LayoutListener(XListView2 xListView2) {
        this.xList2 = xListView2;
    }

    @Override
    public void onGlobalLayout() {
        xList2.onHeaderLayout(this);
    }
}
