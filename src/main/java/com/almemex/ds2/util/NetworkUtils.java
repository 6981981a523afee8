/*
 * Reads the active network from ConnectivityManager and sorts it into none (0), mobile, wifi or
 * other; the name and connected checks both build on getNetworkType.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.edog.ELibrary;

public class NetworkUtils
{
  /**
   * Codes returned by getNetworkType; no connection is 0, which has no constant.
   */
  public static final int TYPE_MOBILE = 1;
  public static final int TYPE_OTHER = 3;
  public static final int TYPE_WIFI = 2;
  public static final String WIFI_NAME = "WIFI";

  static
  {
    ELibrary.getLibrary().i1("MTYxNA==");
  }

  /**
   * 0 when there is no connection (CacheCallBack then answers from its cache).
   */
  public static int getNetworkType(Context context)
  {
    NetworkInfo info = getActiveNetwork(context);
    // A null context, a missing service or a network that isn't connected all count as none.
    if (info == null || !info.isConnected()) {
      return 0;
    }
    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
      return TYPE_WIFI;
    }
    // Any other transport, such as ethernet, comes back as TYPE_OTHER.
    return info.getType() == ConnectivityManager.TYPE_MOBILE ? TYPE_MOBILE : TYPE_OTHER;
  }

  /**
   * WIFI_NAME, the connection's type name otherwise, "" without a connection.
   */
  public static String getNetworkTypeName(Context context) {
    int type = getNetworkType(context);
    // Reads the active network again; for a mobile link this gives the platform's type name, such
    // as "MOBILE".
    return type == 0 ? "" : type == TYPE_WIFI ? WIFI_NAME : getActiveNetwork(context).getTypeName();
  }

  public static boolean isNetworkConnected(Context context) {
    return getNetworkType(context) != 0;
  }

  private static NetworkInfo getActiveNetwork(Context context) {
    ConnectivityManager cm = context == null ? null
        : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return cm == null ? null : cm.getActiveNetworkInfo();
  }
}
