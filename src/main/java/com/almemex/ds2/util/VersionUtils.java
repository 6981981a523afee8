/*
 * Static helpers for the device's API level and for hiding the keyboard. getSdkInt reads
 * Build.VERSION.SDK_INT once and caches it in sdkVersion, and every isAtLeast check compares that
 * value with a fixed level, several of them under two names for the same level.
 */
package com.almemex.ds2.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

public class VersionUtils
{
  /**
   * 0 means not read yet; once positive it is returned without reading again.
   */
  private static int sdkVersion = 0;

  public static synchronized int getSdkInt()
  {
    if (sdkVersion > 0) {
      return sdkVersion;
    }
    try
    {
      sdkVersion = Build.VERSION.SDK_INT;
    }
    catch (Throwable e)
    {
      // If the read throws, sdkVersion stays 0, every isAtLeast check answers false and the next
      // call tries again.
      e.printStackTrace();
    }

    return sdkVersion;
  }

  public static void hideSoftInput(Activity activity)
  {
    try
    {
      InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // Without a view, isActive tells whether any view is active in the input method; hiding is
      // tried only then.
      boolean isOpen = imm.isActive();

      // A null focused view throws, and the catch below swallows it.
      if (isOpen)
        imm.hideSoftInputFromWindow(activity.getCurrentFocus()
          .getApplicationWindowToken(), 
          InputMethodManager.HIDE_NOT_ALWAYS);
    }
    catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * API 8 is Froyo, so this matches isAtLeastFroyo; likewise 9 is Gingerbread, 11 Honeycomb, 12
   * Honeycomb MR1, 16 Jelly Bean, 17 Jelly Bean MR1, 18 Jelly Bean MR2 and 19 KitKat.
   */
  public static boolean isAtLeastApi8()
  {
    return getSdkInt() >= 8;
  }

  public static boolean isAtLeastApi9()
  {
    return getSdkInt() >= 9;
  }

  public static boolean isAtLeastApi11()
  {
    return getSdkInt() >= 11;
  }

  public static boolean isAtLeastApi12()
  {
    return getSdkInt() >= 12;
  }

  public static boolean isAtLeastApi16()
  {
    return getSdkInt() >= 16;
  }

  public static boolean isAtLeastApi17()
  {
    return getSdkInt() >= 17;
  }

  public static boolean isAtLeastApi17Alt()
  {
    return getSdkInt() >= 17;
  }

  public static boolean isAtLeastApi18()
  {
    return getSdkInt() >= 18;
  }

  public static boolean isAtLeastApi19()
  {
    return getSdkInt() >= 19;
  }

  public static boolean isAtLeastFroyo()
  {
    return getSdkInt() >= 8;
  }

  public static boolean isAtLeastGingerbread()
  {
    return getSdkInt() >= 9;
  }

  public static boolean isAtLeastHoneycomb()
  {
    return getSdkInt() >= 11;
  }

  public static boolean isAtLeastHoneycombMr1()
  {
    return getSdkInt() >= 12;
  }

  public static boolean isAtLeastIceCreamSandwich()
  {
    return getSdkInt() >= 14;
  }

  public static boolean isAtLeastJellyBean()
  {
    return getSdkInt() >= 16;
  }

  public static boolean isAtLeastJellyBeanMr1()
  {
    return getSdkInt() >= 17;
  }

  public static boolean isAtLeastJellyBeanMr2()
  {
    return getSdkInt() >= 18;
  }

  public static boolean isAtLeastKitKat()
  {
    return getSdkInt() >= 19;
  }
}
