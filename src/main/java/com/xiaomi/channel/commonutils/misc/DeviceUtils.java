package com.xiaomi.channel.commonutils.misc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.edog.ELibrary;

public class DeviceUtils
{
  /** The system package that carries the channel's push service on supported devices. */
  private static final String SERVICE_PACKAGE = "com.xiaomi.xmsf";

  static
  {
    ELibrary.getLibrary().i1("MjY3NQ==");
  }

  /**
   * True when the device is supported and its system push service is installed and enabled.
   */
  public static boolean isEnabled(Context context)
  {
    if (!isSupported(context))
    {
      return false;
    }
    try
    {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(SERVICE_PACKAGE, 0);
      return info.enabled;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      return false;
    }
  }

  /**
   * True on devices made by the channel's maker, the only ones that ship its push service.
   */
  public static boolean isSupported(Context context)
  {
    return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
  }
}
