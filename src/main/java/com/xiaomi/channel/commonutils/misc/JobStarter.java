/*
 * Posted by JobQueue.submitDelayed to the main looper. When the delay is over, it submits its job
 * to the queue.
 */
package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

class JobStarter
  implements Runnable
{
  final JobQueue.Job job;
  final JobQueue owner;

  static
  {
    ELibrary.getLibrary().i1("MjY4Mg==");
  }

  JobStarter(JobQueue queue, JobQueue.Job job)
  {
    this.owner = queue;
    this.job = job;
  }

  public void run()
  {
    this.owner.submit(this.job);
  }
}
