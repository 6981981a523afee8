/*
 * Turns ConnectivityWatcher reports into toasts. On reconnect, it asks again for the first thing
 * the activity lacks.
 */
package com.almemex.ds2.activity.video;

import android.widget.Toast;
import com.edog.ELibrary;
import com.almemex.ds2.activity.connectivity.ConnectivityWatcher;

class VideoPlayConnectivityListener
  implements ConnectivityWatcher.ConnectivityListener
{
  final VideoPlayActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTQyNA==");
  }

  VideoPlayConnectivityListener(VideoPlayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onNetworkChanged()
  {
    Toast.makeText(activity, "网络已切换", Toast.LENGTH_SHORT).show();
  }

  /**
   * Back online: what failed is asked for again.
   */
  @Override
  public void onConnected()
  {
    // With no details, it asks for them; with details but no token, resetPlayer gets a new token;
    // with both present, nothing is asked.
    if (activity.videoDetails == null)
    {
      activity.requestVideoDetails();
    }
    else if (activity.videoToken == null)
    {
      activity.resetPlayer();
    }
  }

  @Override
  public void onDisconnected()
  {
    Toast.makeText(activity, "网络未连接，请检查网络设置", Toast.LENGTH_SHORT).show();
  }
}
