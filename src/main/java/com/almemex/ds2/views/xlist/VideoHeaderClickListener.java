/*
 * Click handler that holds one VideoHeaderXListView and, on any click of the view it is attached
 * to, asks that list to start loading more.
 */
package com.almemex.ds2.views.xlist;

import android.view.View;

import com.edog.ELibrary;

class VideoHeaderClickListener implements View.OnClickListener {

    final VideoHeaderXListView videoHeader;

    static {
        ELibrary.getLibrary().i1("MTgyOA==");
    }

    VideoHeaderClickListener(VideoHeaderXListView videoHeaderXListView) {
        this.videoHeader = videoHeaderXListView;
    }

    @Override
    public void onClick(View view) {
        // The footer was tapped: load the next page.
        videoHeader.startLoadMore();
    }
}
