/*
 * Built by BaseExploreFragment's two-view constructor and set as the list's touch listener in
 * onActivityCreated. onTouch returns false, so touches are never consumed and the list still
 * scrolls and refreshes.
 */
package com.almemex.ds2.activity.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Touch handler for BaseExploreFragment. Its tip view is the fragment's bottom view.
 */
class ScrollTouchListener implements View.OnTouchListener {

    final BaseExploreFragment outer;
    final View topView;
    final TextView tipView;

    static {
        ELibrary.getLibrary().i1("MTE1Ng==");
    }

    ScrollTouchListener(final BaseExploreFragment outer, View topView, TextView tipView) {
        this.outer = outer;
        this.topView = topView;
        this.tipView = tipView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        return false;
    }
}
