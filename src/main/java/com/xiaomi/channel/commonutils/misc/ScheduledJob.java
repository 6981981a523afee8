package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

class ScheduledJob extends JobScheduler.JobRunnable
{
  final String jobId;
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
    this.jobId = key;
  }

  void finish()
  {
  }

  void prepare()
  {
  }
}
