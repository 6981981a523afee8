package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

public class MiscInit
{
  private static volatile boolean done;

  static
  {
    ELibrary.getLibrary().i1("MjY4Mw==");
  }

  /**
   * Loads the package's worker classes once, so their static setup runs here and not on the
   * first job. Later calls do nothing.
   */
  public static void init()
  {
    if (done)
    {
      return;
    }
    done = true;
    ClassLoader loader = MiscInit.class.getClassLoader();
    for (Class<?> c : new Class<?>[] {JobQueue.class, JobScheduler.class, CollectionUtils.class, DeviceUtils.class})
    {
      try
      {
        Class.forName(c.getName(), true, loader);
      }
      catch (ClassNotFoundException e)
      {
        // Cannot happen: the class literal above has already resolved it.
      }
    }
  }
}
