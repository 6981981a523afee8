package com.xiaomi.channel.commonutils.file;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;

final class NoOpFileFilter implements FileFilter
{
  static
  {
    ELibrary.getLibrary().i1("MjY3MQ==");
  }

  public boolean accept(File file)
  {
    return false;
  }
}
