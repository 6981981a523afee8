package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.views.FullScreenVideoView;

/**
 * Gesture listener for the video view. It keeps the touch start point between a down touch and the
 * moves that follow.
 */
class VideoPlayTouchListener
  implements FullScreenVideoView.OnTouchEventListener
{
  final VideoPlayActivity activity;
  /**
   * Start coordinates, reset to 0 in the constructor.
   */
  private int touchStartX;
  private int touchStartY;

  static
  {
    // Runs once, when the class is first initialized.
    ELibrary.getLibrary().i1("MTQyMg==");
  }

  VideoPlayTouchListener(VideoPlayActivity activity)
  {
    this.activity = activity;
    this.touchStartX = 0;
    this.touchStartY = 0;
  }

  @Override
  public void onClick()
  {
  }

  @Override
  public void onVerMove(int y)
  {
  }

  /**
   * Horizontal move. The parameter is named y but carries the horizontal offset reported by the
   * view.
   */
  @Override
  public void onHorMove(int y)
  {
  }

  @Override
  public void downTouch()
  {
  }

  @Override
  public void upTouch()
  {
  }

  @Override
  public void onQuickGo()
  {
  }

  /**
   * Quick seek forward and back gestures.
   */
  @Override
  public void onQuickBack()
  {
  }
}
