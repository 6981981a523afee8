/*
 * Receives a comment page that loadCommentPage asked for. Success posts it as MSG_COMMENT_LOADED
 * for showCommentPage; failure ends the loading state and shows a toast.
 */
package com.almemex.ds2.activity.video;

import android.widget.Toast;
import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class VideoPlayCommentCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQyNQ==");
  }

  VideoPlayCommentCallback(VideoPlayActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String code, Object data, String msg)
  {
    activity.handler.obtainMessage(VideoPlayActivity.MSG_COMMENT_LOADED, data).sendToTarget();
  }

  @Override
  public void error(Throwable e, String code, String msg)
  {
    // Clearing the flag and stopping load-more lets the next page be asked for again.
    activity.isCommentLoading = false;
    activity.commentListView.stopLoadMore();
    Toast.makeText(activity, TextUtils.isEmpty(msg) ? "评论加载失败，请稍后重试" : msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void finished()
  {
  }
}
