/*
 * LikeAnimView click listener that sends the click to VideoPlayActivity.onClick, where the view's
 * id selects the like branch.
 */
package com.almemex.ds2.activity.video;

import android.view.View;

import com.edog.ELibrary;
import test.LikeAnimView;

class VideoPlayLikeClickListener
  implements LikeAnimView.OnClickListener
{
  final VideoPlayActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQyNw==");
  }

  VideoPlayLikeClickListener(VideoPlayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    activity.onClick(v);
  }
}
