/*
 * Click listener built with HomePageAdapter, an HCVideo and its position. Its onClick returns at
 * once, so a tap on the view it is set on does nothing.
 */
package com.almemex.ds2.adapter;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.HCVideo;

class VideoClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTAzNQ==");
    }

    final HomePageAdapter adapter;
    final HCVideo video;
    final int position;

    VideoClickListener(HomePageAdapter outer, HCVideo video, int position) {
        this.adapter = outer;
        this.video = video;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        return;
    }
}
