package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledFuture;

class ScheduledJob extends JobScheduler.JobRunnable
{
  final String timeKey;
  final JobScheduler owner;

  static
  {
    ELibrary.getLibrary().i1("MjY3OA==");
  }

  /**
   * Keeps the owning scheduler and the key, so the job can find its own bookkeeping when it starts
   * and finishes.
   */
  ScheduledJob(JobScheduler scheduler, JobScheduler.JobTask task, String key)
  {
    super(task);
    this.owner = scheduler;
    this.timeKey = key;
  }

  /**
   * A job that runs once leaves the scheduler's table; a periodic one stays until cancelled.
   */
  void finish()
  {
    synchronized (this.owner.lock)
    {
      ScheduledFuture future = this.owner.futures.get(this.job.getId());
      if (future instanceof RunnableScheduledFuture && !((RunnableScheduledFuture) future).isPeriodic())
      {
        this.owner.futures.remove(this.job.getId());
      }
    }
  }

  /**
   * Records the start time under the job's key, so a later addPeriodicJob keeps the period.
   */
  void prepare()
  {
    this.owner.prefs.edit().putLong(this.timeKey, System.currentTimeMillis()).apply();
  }
}
