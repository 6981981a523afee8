/*
 * Token and login preferences in the private APP_SHARED_NAME file. Only getTokenTime reads
 * anything; the setters and clear methods do nothing, and isTokenValid always returns false.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

public class SharedPrefsUtils
{
  private static final String PREFS_NAME = "APP_SHARED_NAME";

  static
  {
    ELibrary.getLibrary().i1("MTYyOA==");
  }

  public static void clearToken(Context context)
  {
  }

  public static long getTokenTime(Context context)
  {
    SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 
      Context.MODE_PRIVATE);
    // -1 when no token time has been stored.
    return settings.getLong("tokenTime", -1L);
  }

  public static boolean isTokenValid(Context context) {
    return false;
  }

  public static void setLoggedIn(Context context, boolean isLoggedIn)
  {
  }

  public static void clearAll(Context context)
  {
  }

  public static void setTokenTime(Context context, long tokenTime)
  {
  }
}
