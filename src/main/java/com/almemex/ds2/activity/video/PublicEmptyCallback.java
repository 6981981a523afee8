package com.almemex.ds2.activity.video;

import android.widget.Toast;
import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for the like switch, whose response body is a PublicEmptyBean.
 */
class PublicEmptyCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  static
  {
    // Runs once, when the class is first initialized.
    ELibrary.getLibrary().i1("MTQzMA==");
  }

  PublicEmptyCallback(VideoPlayActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String code, Object data, String msg)
  {
  }

  /**
   * The like did not reach the server: the switch goes back.
   */
  @Override
  public void error(Throwable e, String code, String msg)
  {
    activity.liked = !activity.liked;
    activity.videoDetails.setApprove(activity.liked);
    activity.videoDetails.setApproveTimes(Math.max(0, activity.videoDetails.getApproveTimes() + (activity.liked ? 1 : -1)));
    activity.handler.sendEmptyMessage(VideoPlayActivity.MSG_LIKE_UPDATED);
    Toast.makeText(activity, TextUtils.isEmpty(msg) ? "点赞失败，请稍后重试" : msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void finished()
  {
  }
}
