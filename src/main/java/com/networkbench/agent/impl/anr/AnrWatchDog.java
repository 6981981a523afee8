/*
 * A thread that checks whether the main looper is responsive. Each round it posts a counter
 * increment to the main thread and sleeps for timeoutMillis. If the counter has not moved by then,
 * it builds an AnrReport, passes it to the listener and ends, so one run reports at most one
 * stall. The setters return this for chaining. Only tickCount is volatile, so settings changed
 * from another thread after start() are not guaranteed to be seen by the watchdog thread.
 */
package com.networkbench.agent.impl.anr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;

public class AnrWatchDog extends Thread
{
  private static final int defaultTimeout = 5000;
  private static final AnrListener defaultListener = new DefaultAnrListener();
  private static final InterruptHandler defaultInterruptHandler = new DefaultInterruptHandler();
  private final int timeoutMillis;
  private AnrListener listener;
  private InterruptHandler interruptHandler;
  private final Handler mainHandler;
  private String customMessage;
  private boolean logStack;
  private Context appContext;

  /**
   * The text of a stall report: how long the main thread was blocked, then the custom message.
   */
  private StringBuilder buildMessage()
  {
    // With a 5000 ms timeout and message "ui", this gives "Main thread blocked for more than 5000
    // ms: ui". An empty message adds no suffix.
    StringBuilder message = new StringBuilder("Main thread blocked for more than ").append(timeoutMillis).append(" ms");
    if (customMessage != null && !customMessage.isEmpty()) {
      message.append(": ").append(customMessage);
    }
    return message;
  }

  public AnrWatchDog(int anrTimeout, Context context)
  {
    this.listener = defaultListener;

    this.interruptHandler = defaultInterruptHandler;

    this.mainHandler = new Handler(Looper.getMainLooper());

    this.customMessage = "";

    this.logStack = false;

    this.tickCount = 0;

    this.tickRunnable = new TickRunnable(this);
    this.timeoutMillis = anrTimeout;
    this.appContext = context;
  }

  public AnrWatchDog(Context context) {
    this(defaultTimeout, context);
  }

  public AnrWatchDog setListener(AnrListener listener) {
    if (listener == null)
      this.listener = defaultListener;
    else {
      this.listener = listener;
    }
    return this;
  }

  public AnrWatchDog setInterruptHandler(InterruptHandler interruptHandler) {
    if (interruptHandler == null)
      this.interruptHandler = defaultInterruptHandler;
    else {
      this.interruptHandler = interruptHandler;
    }
    return this;
  }

  public AnrWatchDog setCustomMessage(String msg) {
    // A null argument becomes "", which keeps the text-based report; only clearCustomMessage
    // selects the other report form.
    this.customMessage = (msg == null ? "" : msg);
    return this;
  }

  public AnrWatchDog clearCustomMessage() {
    // A null message makes run use AnrReport.create(appContext) instead of the text-based report.
    this.customMessage = null;
    return this;
  }

  public void setLogStack(boolean log) {
    this.logStack = log;
  }

  private volatile int tickCount;
  private final Runnable tickRunnable;

  @Override
  public void run()
  {
    setName("|ANR-WatchDog|");

    while (!isInterrupted()) {
      // The counter is read before posting so that any movement after the post proves the main
      // thread ran the tick.
      int lastTick = tickCount;

      mainHandler.post(tickRunnable);
      try
      {
        // An interrupt during the sleep goes to the handler and ends the thread; an interrupt set
        // between rounds stops the loop check.
        Thread.sleep(timeoutMillis);
      }
      catch (InterruptedException e)
      {
        interruptHandler.onInterrupted(e);
        return;
      }

      // the main thread did not run the posted tick in time
      if (tickCount == lastTick)
      {
        AnrReport anrReport;
        if (customMessage != null) {
          anrReport = AnrReport.create(buildMessage().toString(), logStack, appContext);
        }
        else
        {
          anrReport=AnrReport.create(appContext);
        }
        listener.onAnrDetected(anrReport);
        // The thread ends after the first detection; watching again needs a new thread.
        break;
      }

    }
  }

  static class TickRunnable implements Runnable
  {
    final AnrWatchDog watchDog;

    static
    {
      ELibrary.getLibrary().i1("MTg0Mw==");
    }

    TickRunnable(AnrWatchDog watchDog)
    {
      this.watchDog = watchDog;
    }

    /**
     * Runs on the main thread: moving the count shows the watchdog that the thread is alive.
     */
    @Override
    public void run()
    {
      // Only the main thread writes the count, so the non-atomic increment is not raced. The
      // modulo wraps MAX_VALUE-1 plus one back to 0, keeping the count non-negative.
      watchDog.tickCount = (watchDog.tickCount + 1) % Integer.MAX_VALUE;
    }
  }

  public interface InterruptHandler

  {
    void onInterrupted(InterruptedException e);
  }

  public interface AnrListener
  {
    void onAnrDetected(AnrReport report);
  }
}
