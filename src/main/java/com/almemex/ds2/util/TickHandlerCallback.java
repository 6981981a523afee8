package com.almemex.ds2.util;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * Handles countdown tick messages on the helper's handler.
 */
class TickHandlerCallback
  implements Handler.Callback
{
  final VerifyCodeHelper helper;
  private int tickWhat;

  static
  {
    ELibrary.getLibrary().i1("MTYyMQ==");
  }

  TickHandlerCallback(VerifyCodeHelper helper)
  {
    this.helper = helper;
    // The tick counter starts at 61.
    this.tickWhat = 61;
  }

  public boolean handleMessage(Message msg)
  {
    return false;
  }
}
