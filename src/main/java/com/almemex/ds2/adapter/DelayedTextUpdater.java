/*
 * A Runnable built with HomePageAdapter and a TextView. Its run returns at once, so posting it
 * changes nothing in the view.
 */
package com.almemex.ds2.adapter;

import android.widget.TextView;

import com.edog.ELibrary;

class DelayedTextUpdater implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTAzNw==");
    }

    final HomePageAdapter adapter;
    final TextView view;

    DelayedTextUpdater(HomePageAdapter outer, TextView view) {
        this.adapter = outer;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public void run() {
        return;
    }
}
