/*
 * Receives the answer to requestVideoDetails. Success goes to the activity's handler as
 * MSG_VIDEO_DETAILS_READY, whose case calls showVideoDetails; failure shows the error view.
 */
package com.almemex.ds2.activity.video;

import android.text.TextUtils;
import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class VideoDetailsCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQyOQ==");
  }

  VideoDetailsCallback(VideoPlayActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String code, Object data, String msg)
  {
    activity.handler.obtainMessage(VideoPlayActivity.MSG_VIDEO_DETAILS_READY, data).sendToTarget();
  }

  @Override
  public void error(Throwable e, String code, String msg)
  {
    // The fallback text says the video failed to load and asks for a tap to retry.
    activity.showError(TextUtils.isEmpty(msg) ? "视频加载失败，点击重试" : msg);
  }

  @Override
  public void finished()
  {
  }
}
