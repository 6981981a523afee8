package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for the video details request. Its response type is VideoDetailsBean.
 */
class VideoDetailsCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  static
  {
    // Runs once, when the class is first initialized.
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
