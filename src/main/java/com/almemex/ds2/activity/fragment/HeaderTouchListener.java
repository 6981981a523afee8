/*
 * Touch listener built by BaseScrollFragment's three-view constructor with the fragment and its
 * top, bottom and tip views. onTouch returns false, so no touch is consumed and each one still
 * reaches the view's own handling.
 */
package com.almemex.ds2.activity.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;

class HeaderTouchListener implements View.OnTouchListener {

    final BaseScrollFragment outer;
    final View bottomView;
    final View topView;

    final TextView tipView;

    static {
        ELibrary.getLibrary().i1("MTE1Mg==");
    }

    HeaderTouchListener(final BaseScrollFragment fragment, View bottomView, View topView, TextView tipView) {
        outer = fragment;
        this.bottomView = bottomView;
        this.topView = topView;
        this.tipView = tipView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        return false;
    }
}
