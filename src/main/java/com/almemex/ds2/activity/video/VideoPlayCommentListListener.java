package com.almemex.ds2.activity.video;

import com.almemex.ds2.views.XListGroupView;

/**
 * Refresh and load-more of VideoPlayActivity's comment list: the next page of comments.
 */
class VideoPlayCommentListListener implements XListGroupView.IXListViewListener
{
  final VideoPlayActivity activity;

  VideoPlayCommentListListener(VideoPlayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onRefresh()
  {
    // A refresh is left entirely to the activity.
    activity.refreshCommentList();
  }

  @Override
  public void onLoadMore()
  {
    // Asks for the page after commentPage; for example, page 3 after page 2.
    activity.loadCommentPage(activity.commentPage + 1);
  }
}
