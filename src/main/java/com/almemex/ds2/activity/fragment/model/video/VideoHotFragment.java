package com.almemex.ds2.activity.fragment.model.video;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

/**
 * 视频热门 page of VideoFragment.
 */
@SuppressLint("ValidFragment")
public class VideoHotFragment extends VideoCategoryPageFragment {

    /**
     * False while the search panel covers this page.
     */
    private boolean active = true;

    /**
     * No-argument form the framework needs for recreation; it sets no empty state.
     */
    public VideoHotFragment() {
        // 0 is this page's position in the pager. The tag is passed on to its adapter.
        super(0, "videohotfragment");
    }

    public VideoHotFragment(View headerView, View loadingView, TextView tipView) {
        super(headerView, loadingView, tipView, 0, "videohotfragment");
    }

    /**
     * VideoFragment sets the page inactive while its search panel is open.
     */
    public void setActive(boolean active) {
        // Only the flag changes. The list is neither reloaded nor cleared here.
        this.active = active;
    }
}
