/*
 * Handler that holds the VideoActivity it serves. Its no-argument super() binds it to the looper
 * of the thread that creates it.
 */
package com.almemex.ds2.activity.video;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class VideoActivityHandler extends Handler
{
  final VideoActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQxNw==");
  }

  VideoActivityHandler(VideoActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
  }
}
