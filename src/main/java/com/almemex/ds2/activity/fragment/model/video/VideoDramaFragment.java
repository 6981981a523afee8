/*
 * Binds the drama page to pager position 3 and the adapter tag "videodramafragment"; loading and
 * clicks come from VideoCategoryPageFragment.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

/**
 * 视频短剧 page of VideoFragment.
 */
@SuppressLint("ValidFragment")
public class VideoDramaFragment extends VideoCategoryPageFragment {

    public VideoDramaFragment() {
        super(3, "videodramafragment");
    }

    public VideoDramaFragment(View headerView, View loadingView, TextView tipView) {
        // With views given, 3 also becomes the empty state.
        super(headerView, loadingView, tipView, 3, "videodramafragment");
    }
}
