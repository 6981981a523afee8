/*
 * Runs a JobQueue job's onStart or onEnd hook on this handler's looper. The JobQueue worker sends
 * both messages, one before and one after execute.
 */
package com.xiaomi.channel.commonutils.misc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.edog.ELibrary;

class DispatchHandler extends Handler
{
  final JobQueue owner;

  static
  {
    ELibrary.getLibrary().i1("MjY4MQ==");
  }

  DispatchHandler(JobQueue queue, Looper looper)
  {
    super(looper);
    this.owner = queue;
  }

  public void handleMessage(Message message)
  {
    JobQueue.Job job = (JobQueue.Job) message.obj;
    if (message.what == JobQueue.MSG_START)
    {
      job.onStart();
    }
    else if (message.what == JobQueue.MSG_END)
    {
      job.onEnd();
    }
  }
}
