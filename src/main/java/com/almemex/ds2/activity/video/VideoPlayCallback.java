package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback that overrides only success and keeps JsonCallBack's default error and finished
 * handling.
 */
class VideoPlayCallback extends JsonCallBack
{
  final VideoPlayActivity activity;

  static
  {
    // Runs once, when the class is first initialized.
    ELibrary.getLibrary().i1("MTQyNg==");
  }

  VideoPlayCallback(VideoPlayActivity activity, Class clazz)
  {
    super(clazz);
    this.activity = activity;
  }

  @Override
  public void success(String code, Object data, String msg)
  {
  }
}
