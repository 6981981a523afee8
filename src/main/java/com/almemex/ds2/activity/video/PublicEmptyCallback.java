package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for requests whose response body is a PublicEmptyBean.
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

  @Override
  public void error(Throwable e, String code, String msg)
  {
  }

  @Override
  public void finished()
  {
  }
}
