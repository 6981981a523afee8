/*
 * Holds a DSMediaController for layout changes of its views; onLayoutChange leaves the controller
 * untouched, so registering this listener changes nothing.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

/**
 * Layout-change handling for DSMediaController views.
 */
class MediaControllerLayoutListener
  implements View.OnLayoutChangeListener
{
  final DSMediaController controller;

  MediaControllerLayoutListener(DSMediaController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
  }
}
