package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Network callback for VideoActivity. clazz is the response type passed to JsonCallBack.
 */
class VideoActivityRequestCallback extends JsonCallBack
{
  final VideoActivity activity;

  static
  {
    // Runs once, when the class is first initialized.
    ELibrary.getLibrary().i1("MTQxNg==");
  }

  VideoActivityRequestCallback(VideoActivity activity, Class clazz)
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

  /**
   * finished is meant for cleanup after either outcome.
   */
  @Override
  public void finished()
  {
  }
}
