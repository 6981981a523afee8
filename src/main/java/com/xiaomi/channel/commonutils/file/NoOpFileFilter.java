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

  /**
   * Filters nothing out: every file is accepted.
   */
  public boolean accept(File file)
  {
    return true;
  }
}
