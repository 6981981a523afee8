package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.activity.connectivity.ConnectivityWatcher;

/**
 * Network state listener registered with ConnectivityWatcher for the player screen.
 */
class VideoPlayPlayerListener
  implements ConnectivityWatcher.ConnectivityListener
{
  final VideoPlayActivity activity;

  static
  {
    // Runs once, when the class is first initialized.
    ELibrary.getLibrary().i1("MTQyNA==");
  }

  VideoPlayPlayerListener(VideoPlayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onNetworkChanged()
  {
  }

  @Override
  public void onConnected()
  {
  }

  @Override
  public void onDisconnected()
  {
  }
}
