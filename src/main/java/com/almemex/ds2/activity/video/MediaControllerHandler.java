/*
 * Handler that keeps a DSMediaController. Its no-argument super() binds it to the looper of the
 * thread that constructs it, so its messages run on that thread.
 */
package com.almemex.ds2.activity.video;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class MediaControllerHandler extends Handler
{
  final DSMediaController controller;

  static
  {
    ELibrary.getLibrary().i1("MTQxMQ==");
  }

  MediaControllerHandler(DSMediaController controller)
  {
    super();
    this.controller = controller;
  }

  @Override
  public void handleMessage(Message msg)
  {
  }
}
