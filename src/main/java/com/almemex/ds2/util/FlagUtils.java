/*
 * getFlag returns 0 and isFlagSet false on every call, and the three setters do nothing, so no
 * flag is kept.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;

public class FlagUtils
{
  static
  {
    ELibrary.getLibrary().i1("MTYxNw==");
  }

  public static int getFlag()
  {
    return 0;
  }

  public static boolean isFlagSet()
  {
    return false;
  }

  public static void refreshFlag()
  {
  }

  public static void resetFlag()
  {
  }

  public static void setFlag(int flag)
  {
  }
}
