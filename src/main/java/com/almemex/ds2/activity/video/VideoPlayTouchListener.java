package com.almemex.ds2.activity.video;

import android.content.Context;
import android.media.AudioManager;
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
   * Playing position (ms) when the finger went down, and the position a horizontal move points
   * at; both 0 from the constructor.
   */
  private int startPosition;
  private int touchStartY;
  /**
   * A horizontal move of one pixel moves the position by 100 ms; a vertical move of 40 pixels
   * moves the volume by one step.
   */
  private static final int MS_PER_PX = 100;
  private static final int MOVE_STEP_PX = 40;

  static
  {
    // Runs once, when the class is first initialized.
    ELibrary.getLibrary().i1("MTQyMg==");
  }

  VideoPlayTouchListener(VideoPlayActivity activity)
  {
    this.activity = activity;
    this.startPosition = 0;
    this.touchStartY = 0;
  }

  @Override
  public void onClick()
  {
    activity.setControlsVisible(!activity.isControlsVisible());
  }

  /**
   * Vertical move: one volume step per MOVE_STEP_PX, up raises.
   */
  @Override
  public void onVerMove(int distance)
  {
    AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, touchStartY - distance / MOVE_STEP_PX)), 0);
  }

  /**
   * Horizontal move. distance is the horizontal offset reported by the view since the finger
   * went down.
   */
  @Override
  public void onHorMove(int distance)
  {
    if (activity.videoView.getDuration() <= 0)
    {
      return;
    }
    activity.isQuickSeeking = true;
    touchStartY = Math.max(0, Math.min(activity.videoView.getDuration(), startPosition + distance * MS_PER_PX));
  }

  @Override
  public void downTouch()
  {
    startPosition = activity.videoView.getCurrentPosition();
    touchStartY = ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
  }

  /**
   * The end of a horizontal move seeks to where it pointed.
   */
  @Override
  public void upTouch()
  {
    if (activity.isQuickSeeking)
    {
      activity.isQuickSeeking = false;
      activity.handler.obtainMessage(VideoPlayActivity.MSG_SEEK, touchStartY, 0).sendToTarget();
    }
  }

  @Override
  public void onQuickGo()
  {
    activity.setControlsVisible(true);
  }

  /**
   * Quick seek forward and back gestures.
   */
  @Override
  public void onQuickBack()
  {
    activity.setControlsVisible(true);
  }
}
