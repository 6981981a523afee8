/*
 * Global-layout callback bound to one VideoHeaderXListView that hands every layout pass to the
 * list's onHeaderLayout, passing itself so the list receives this exact listener instance.
 */
package com.almemex.ds2.views.xlist;

import android.view.ViewTreeObserver;

import com.edog.ELibrary;

class VideoHeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final VideoHeaderXListView videoHeader;

    static {
        ELibrary.getLibrary().i1("MTgyNw==");
    }

    VideoHeaderLayoutListener(VideoHeaderXListView videoHeaderXListView) {
        this.videoHeader = videoHeaderXListView;
    }

    @Override
    public void onGlobalLayout() {
        videoHeader.onHeaderLayout(this);
    }
}
