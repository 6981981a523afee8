/*
 * Keeps a VideoActivity for scroll events of its video list; both callbacks are empty, so
 * scrolling triggers nothing through this listener.
 */
package com.almemex.ds2.activity.video;

import android.widget.AbsListView;

/**
 * Scroll handling for the video list of VideoActivity.
 */
class VideoActivityScrollListener
  implements AbsListView.OnScrollListener
{
  final VideoActivity activity;

  VideoActivityScrollListener(VideoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }
}
