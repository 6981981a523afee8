/*
 * Holds a HomePageAdapter, a row position and that row's view, and can be posted as a Runnable.
 * Its run body is empty, so running it changes nothing.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;

class ItemViewUpdateTask implements Runnable {

    final HomePageAdapter adapter;
    final int position;
    final View view;

    static {
        ELibrary.getLibrary().i1("MTA5NA==");
    }

    ItemViewUpdateTask(HomePageAdapter ad, int pos, View v) {
        adapter = ad;
        position = pos;
        view = v;
    }

    @Override
    public void run() {
    }
}
