/*
 * Runnable that keeps the VideoActivity passed to its constructor in a final field.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;

class VideoActivityRefreshTask
  implements Runnable
{
  final VideoActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQyMA==");
  }

  VideoActivityRefreshTask(VideoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
  }
}
