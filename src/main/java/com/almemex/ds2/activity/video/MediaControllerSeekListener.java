/*
 * Seek bar change listener that keeps the DSMediaController from its constructor. Its start-touch,
 * progress and stop-touch callbacks leave both the bar and the controller as they are.
 */
package com.almemex.ds2.activity.video;

import android.widget.SeekBar;

import com.edog.ELibrary;

class MediaControllerSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final DSMediaController controller;

  static
  {
    ELibrary.getLibrary().i1("MTQxMw==");
  }

  MediaControllerSeekListener(DSMediaController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onStartTrackingTouch(SeekBar bar)
  {
  }

  @Override
  public void onProgressChanged(SeekBar bar, int progress, boolean fromuser)
  {
  }

  @Override
  public void onStopTrackingTouch(SeekBar bar)
  {
  }
}
