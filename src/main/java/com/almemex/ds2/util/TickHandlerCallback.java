/*
 * Handler callback holding VerifyCodeHelper's countdown: message 1 resets the count, and every
 * other message takes one second off and passes the new value to updateButtonText.
 */
package com.almemex.ds2.util;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class TickHandlerCallback
  implements Handler.Callback
{
  final VerifyCodeHelper helper;
  private int secondsLeft;

  static
  {
    ELibrary.getLibrary().i1("MTYyMQ==");
  }

  TickHandlerCallback(VerifyCodeHelper helper)
  {
    this.helper = helper;
    this.secondsLeft = 61;
  }

  /**
   * Message 1 starts a countdown over; each tick (0) takes a second off: 60, 59, ... 0.
   */
  public boolean handleMessage(Message msg)
  {
    if (msg.what == 1) {
      // 61, because the timer's first tick comes at once and brings it to 60.
      secondsLeft = VerifyCodeHelper.COUNTDOWN_SECONDS + 1;
      return true;
    }
    secondsLeft--;
    helper.updateButtonText(secondsLeft);
    return true;
  }
}
