/*
 * Click listener that sends every click to VideoPlayActivity.onClick, whose id switch handles
 * back, full screen, play and the error view.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;

class VideoPlayClickListener
  implements View.OnClickListener
{
  final VideoPlayActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQyOA==");
  }

  VideoPlayClickListener(VideoPlayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    activity.onClick(v);
  }
}
