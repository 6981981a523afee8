package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

public class NetworkUtils
{
  /**
   * Codes returned by getNetworkType: 1 for mobile, 2 for wifi, 3 for anything else.
   */
  public static final int TYPE_MOBILE = 1;
  public static final int TYPE_OTHER = 3;
  public static final int TYPE_WIFI = 2;
  /**
   * Name reported for wifi connections.
   */
  public static final String WIFI_NAME = "WIFI";

  static
  {
    ELibrary.getLibrary().i1("MTYxNA==");
  }

  public static int getNetworkType(Context context)
  {
    return 0;
  }

  public static String getNetworkTypeName(Context context) {
    return null;
  }

  public static boolean isNetworkConnected(Context context) {
    return false;
  }
}
