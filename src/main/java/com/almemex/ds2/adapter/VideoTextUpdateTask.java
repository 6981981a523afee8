/*
 * Holds a HomePageAdapter, a TextView and an HCVideo, and can be posted as a Runnable. Its run
 * body is empty, so running it leaves the TextView as it was.
 */
package com.almemex.ds2.adapter;

import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.HCVideo;

class VideoTextUpdateTask implements Runnable {

    final TextView textView;
    final HCVideo video;
    final HomePageAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MTA5Ng==");
    }

    VideoTextUpdateTask(HomePageAdapter ad, TextView tv, HCVideo vd) {
        adapter = ad;
        textView = tv;
        video = vd;
    }

    @Override
    public void run() {
    }
}
