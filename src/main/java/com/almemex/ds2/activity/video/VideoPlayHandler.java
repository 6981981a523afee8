package com.almemex.ds2.activity.video;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * Handler for VideoPlayActivity messages, keyed by the MSG_ codes in that class.
 */
class VideoPlayHandler extends Handler
{
  final VideoPlayActivity activity;

  static
  {
    // Runs once, when the class is first initialized.
    ELibrary.getLibrary().i1("MTQyMQ==");
  }

  VideoPlayHandler(VideoPlayActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
  }
}
