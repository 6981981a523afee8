package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

public class MiscInit
{
  static
  {
    ELibrary.getLibrary().i1("MjY4Mw==");
  }

  public static void init()
  {
  }
}
