package com.xiaomi.channel.commonutils.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.edog.ELibrary;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class JobScheduler
{
  /**
   * Volatile so that a lazily created instance is seen fully built by every thread.
   */
  private static volatile JobScheduler instance;
  /**
   * A single worker thread, so scheduled jobs never overlap each other.
   */
  private ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
  private SharedPreferences prefs;
  /**
   * Futures are keyed by job id, so a second job with the same id replaces the first entry.
   */
  private SparseArray<ScheduledFuture> futures = new SparseArray();
  private Object lock = new Object();

  static
  {
    ELibrary.getLibrary().i1("MjY3Nw==");
  }

  private JobScheduler(Context context)
  {
    // Mode 0 is the private mode: only this app can read the file.
    this.prefs = context.getSharedPreferences("mipush_extra", 0);
  }

  private ScheduledFuture scheduleJob(JobTask task)
  {
    return null;
  }

  private static String keyFor(int id)
  {
    return null;
  }

  public boolean cancelJob(JobTask task, int id, int period)
  {
    return false;
  }

  public static JobScheduler getInstance(Context context)
  {
    return null;
  }

  public void post(Runnable runnable)
  {
  }

  public void postDelayed(Runnable runnable, int period)
  {
  }

  public static abstract class JobTask
    implements Runnable
  {
    public abstract int getId();
  }

  static class JobRunnable
    implements Runnable
  {
    JobScheduler.JobTask job;

    static
    {
      ELibrary.getLibrary().i1("MjY3Ng==");
    }

    public JobRunnable(JobScheduler.JobTask task)
    {
      this.job = task;
    }

    void finish()
    {
    }

    void prepare()
    {
    }

    public void run()
    {
    }
  }
}
