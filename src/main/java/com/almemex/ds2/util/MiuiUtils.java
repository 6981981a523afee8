/*
 * getMiuiVersion returns 0 on every device, whatever its system properties hold.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;

public class MiuiUtils
{
  private static final String MIUI_VERSION_PROP = "ro.miui.ui.version.name";

  static
  {
    ELibrary.getLibrary().i1("MTYxMw==");
  }

  public static int getMiuiVersion()
  {
    return 0;
  }
}
