package com.almemex.ds2.activity.video;

import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for VideoPlayActivity requests. Its response type is VideoTokenBean.
 */
class VideoTokenCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  VideoTokenCallback(VideoPlayActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String code, Object data, String msg)
  {
  }

  @Override
  public void error(Throwable e, String code, String msg)
  {
  }

  @Override
  public void finished()
  {
  }
}
