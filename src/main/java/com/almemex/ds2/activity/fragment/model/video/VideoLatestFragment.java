/*
 * Binds the latest page to pager position 1 and the adapter tag "videolatestfragment"; loading,
 * paging and clicks come from VideoCategoryPageFragment.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

/**
 * 视频最新 page of VideoFragment.
 */
@SuppressLint("ValidFragment")
public class VideoLatestFragment extends VideoCategoryPageFragment {

    public VideoLatestFragment() {
        super(1, "videolatestfragment");
    }

    public VideoLatestFragment(View headerView, View loadingView, TextView tipView) {
        // With views given, the base also uses 1 as this page's empty state.
        super(headerView, loadingView, tipView, 1, "videolatestfragment");
    }
}
