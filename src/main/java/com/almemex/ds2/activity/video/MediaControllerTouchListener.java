/*
 * Touch listener that holds the DSMediaController passed to its constructor.
 */
package com.almemex.ds2.activity.video;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

class MediaControllerTouchListener
  implements View.OnTouchListener
{
  final DSMediaController controller;

  static
  {
    ELibrary.getLibrary().i1("MTQxMA==");
  }

  MediaControllerTouchListener(DSMediaController controller)
  {
    this.controller = controller;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
