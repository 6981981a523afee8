package com.xiaomi.channel.commonutils.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.edog.ELibrary;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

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
  SharedPreferences prefs;
  /**
   * Futures are keyed by job id, so a second job with the same id replaces the first entry.
   */
  SparseArray<ScheduledFuture> futures = new SparseArray();
  Object lock = new Object();

  static
  {
    ELibrary.getLibrary().i1("MjY3Nw==");
  }

  private JobScheduler(Context context)
  {
    // Mode 0 is the private mode: only this app can read the file.
    this.prefs = context.getSharedPreferences("mipush_extra", 0);
  }

  /**
   * Runs the task once, at once, and keeps its future under the task's id until it has run.
   */
  private ScheduledFuture scheduleJob(JobTask task)
  {
    synchronized (this.lock)
    {
      // Held while scheduling, so the job's finish (which takes the lock) sees its own entry.
      ScheduledFuture future = this.executor.schedule(new ScheduledJob(this, task, keyFor(task.getId())), 0, TimeUnit.SECONDS);
      this.futures.put(task.getId(), future);
      return future;
    }
  }

  /**
   * Preference key under which the last start time (ms) of job id is kept.
   */
  private static String keyFor(int id)
  {
    return "last_job_time" + id;
  }

  /**
   * Runs the task every period seconds under its id. A job that ran before (even in an earlier
   * process: the start time is kept in the "mipush_extra" preferences) waits only the rest of its
   * period. Returns false, and schedules nothing, while a job with the same id is scheduled.
   */
  public boolean addPeriodicJob(JobTask task, int period)
  {
    synchronized (this.lock)
    {
      if (this.futures.get(task.getId()) != null)
      {
        return false;
      }
      String key = keyFor(task.getId());
      long sinceLast = System.currentTimeMillis() - this.prefs.getLong(key, 0L);
      long delay = Math.max(0L, Math.min(period * 1000L, period * 1000L - sinceLast));
      this.futures.put(task.getId(), this.executor.scheduleAtFixedRate(new ScheduledJob(this, task, key), delay, period * 1000L, TimeUnit.MILLISECONDS));
      return true;
    }
  }

  /**
   * Cancels the job scheduled under id; then, if task is not null, runs task every period seconds
   * in its place (see addPeriodicJob). Returns whether a job was cancelled.
   */
  public boolean cancelJob(JobTask task, int id, int period)
  {
    boolean cancelled;
    synchronized (this.lock)
    {
      ScheduledFuture future = this.futures.get(id);
      cancelled = future != null;
      if (cancelled)
      {
        future.cancel(false);
        this.futures.remove(id);
      }
    }
    if (task != null)
    {
      addPeriodicJob(task, period);
    }
    return cancelled;
  }

  public static JobScheduler getInstance(Context context)
  {
    if (instance == null)
    {
      synchronized (JobScheduler.class)
      {
        if (instance == null)
        {
          instance = new JobScheduler(context);
        }
      }
    }
    return instance;
  }

  /**
   * Runs the runnable on the scheduler's thread; a JobTask is also kept under its id until it has
   * run, so cancelJob can stop it.
   */
  public void post(Runnable runnable)
  {
    if (runnable instanceof JobTask)
    {
      scheduleJob((JobTask) runnable);
    }
    else
    {
      this.executor.execute(runnable);
    }
  }

  /**
   * Runs the runnable once, delay seconds from now.
   */
  public void postDelayed(Runnable runnable, int delay)
  {
    this.executor.schedule(runnable, delay, TimeUnit.SECONDS);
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
      prepare();
      this.job.run();
      finish();
    }
  }
}
