package com.xiaomi.channel.commonutils.misc;

import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;

import java.util.concurrent.LinkedBlockingQueue;

public class JobQueue
{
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

  private void dispatchNext()
  {
  }

  public void submit(Job job)
  {
  }

  public void submitDelayed(Job job, long delay)
  {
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
    }

    public void run()
    {
    }
  }
}
