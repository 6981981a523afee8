package com.xiaomi.channel.commonutils.misc;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.edog.ELibrary;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class JobQueue
{
  /** Message codes sent to DispatchHandler: a job is about to run, a job has run. */
  static final int MSG_START = 0;
  static final int MSG_END = 1;
  /** An idle worker stops after this many seconds; the next submit starts a new one. */
  private static final long IDLE_SECONDS = 30;

  private final boolean asyncMode;
  private volatile boolean paused = false;
  private QueueThread processor;
  private volatile Job currentJob;
  private int priority = 0;
  private Handler handler = null;

  static
  {
    ELibrary.getLibrary().i1("MjY4MA==");
  }

  /**
   * Defaults to asyncMode false and priority 0.
   */
  public JobQueue()
  {
    this(false);
  }

  public JobQueue(boolean asyncMode)
  {
    this(asyncMode, 0);
  }

  public JobQueue(boolean asyncMode, int priority)
  {
    // Callbacks are sent through the main looper, so they run on the UI thread no matter which
    // thread submits the job.
    this.handler = new DispatchHandler(this, Looper.getMainLooper());
    this.asyncMode = asyncMode;
    this.priority = priority;
  }

  /**
   * Runs on the worker: onStart and onEnd go to the main looper, execute runs here in between.
   */
  private void dispatchNext()
  {
    Job job = this.currentJob;
    this.handler.sendMessage(this.handler.obtainMessage(MSG_START, job));
    try
    {
      job.execute();
    }
    catch (RuntimeException e)
    {
      // One failing job must not stop the worker; the jobs behind it still run.
      Log.w("JobQueue", "job failed", e);
    }
    this.handler.sendMessage(this.handler.obtainMessage(MSG_END, job));
  }

  /**
   * Queues the job behind the ones already submitted. asyncMode makes the worker a daemon thread,
   * so it does not keep the process alive.
   */
  public synchronized void submit(Job job)
  {
    if (this.processor == null || this.paused)
    {
      this.paused = false;
      this.processor = new QueueThread();
      this.processor.setDaemon(this.asyncMode);
      this.processor.start();
    }
    this.processor.enqueue(job);
  }

  /**
   * Submits the job after delay milliseconds, counted on the main looper.
   */
  public void submitDelayed(Job job, long delay)
  {
    this.handler.postDelayed(new JobStarter(this, job), delay);
  }

  public static abstract class Job
  {
    public abstract void execute();

    public void onEnd()
    {
    }

    public void onStart()
    {
    }
  }

  private class QueueThread extends Thread
  {
    /**
     * The queue has no size limit, so enqueue never blocks the caller.
     */
    private final LinkedBlockingQueue<JobQueue.Job> queue = new LinkedBlockingQueue();

    static
    {
      ELibrary.getLibrary().i1("MjY3OQ==");
    }

    public QueueThread()
    {
      // The fixed name makes the worker easy to find in thread dumps.
      super("PackageProcessor");
    }

    public void enqueue(Job job)
    {
      this.queue.add(job);
    }

    public void run()
    {
      Process.setThreadPriority(JobQueue.this.priority);
      while (true)
      {
        Job job = null;
        try
        {
          job = this.queue.poll(IDLE_SECONDS, TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
          // Treated like an idle timeout: the worker stops once its queue is empty.
        }
        if (job == null)
        {
          synchronized (JobQueue.this)
          {
            // submit holds the same lock, so no job can slip in between this check and the stop.
            if (this.queue.isEmpty())
            {
              JobQueue.this.paused = true;
              return;
            }
          }
          continue;
        }
        JobQueue.this.currentJob = job;
        try
        {
          JobQueue.this.dispatchNext();
        }
        finally
        {
          JobQueue.this.currentJob = null;
        }
      }
    }
  }
}
