/*
 * Holds off the progress loop and the auto-hide timer while the user drags the seek bar, then
 * seeks to where the thumb is released.
 */
package com.almemex.ds2.activity.video;

import android.widget.SeekBar;

import com.edog.ELibrary;

class VideoPlaySeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final VideoPlayActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQyMw==");
  }

  VideoPlaySeekListener(VideoPlayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (fromUser)
    {
      // Progress set by code (fromUser false) leaves isSeeking unchanged.
      activity.isSeeking = true;
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar)
  {
    activity.isSeeking = true;
    activity.handler.removeMessages(VideoPlayActivity.MSG_HIDE_CONTROLS);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
    activity.isSeeking = false;
    // The progress is in ms, since the bar's max is the duration; seekTo clamps it and moves the
    // thumb.
    activity.seekTo(seekBar.getProgress());
    // Restarts the 30 s hide timer that was cancelled at touch start.
    activity.setControlsVisible(true);
  }
}
