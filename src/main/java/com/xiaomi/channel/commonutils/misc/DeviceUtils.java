package com.xiaomi.channel.commonutils.misc;

import android.content.Context;

import com.edog.ELibrary;

public class DeviceUtils
{
  static
  {
    ELibrary.getLibrary().i1("MjY3NQ==");
  }

  public static boolean isEnabled(Context context)
  {
    return false;
  }

  public static boolean isSupported(Context context)
  {
    return false;
  }
}
