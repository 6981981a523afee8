/*
 * A Runnable bound to one View at construction; ViewUtil.showAndAutoHide posts it 1500 ms after
 * fading that view in.
 */
package com.almemex.ds2.util;

import android.view.View;

import com.edog.ELibrary;

final class DelayedViewHider implements Runnable {
    final View view;

    static {
        ELibrary.getLibrary().i1("MTY0Ng==");
    }

    DelayedViewHider(View view){
        this.view = view;
    }

    public void run() {
    }
}
