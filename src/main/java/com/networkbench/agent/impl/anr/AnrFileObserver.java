/*
 * Watches a directory for file events and, when an event names a file whose path contains "trace",
 * collects one ANR record. The record is created and time-stamped, and two background threads are
 * started: one copies the main thread's stack into it and one copies the trace file's text into
 * it, capped at MAX_TRACE_CHARS. The event thread then builds a report and polls ActivityManager
 * for a not-responding entry, which supplies the messages, process name, reason and CPU figures,
 * before handing the record to ActivityInfo. The worker threads are not joined, so they may write
 * into the shared anrRecord field after recordAnr has run.
 */
package com.networkbench.agent.impl.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.FileObserver;
import android.os.Looper;

import com.edog.ELibrary;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.util.FileUtils;

import java.io.File;
import java.io.IOException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnrFileObserver extends FileObserver
{
  private static AgentLogger logger = LoggerFactory.getLogger();
  private Context context;
  private AnrRecord anrRecord;
  /**
   * Gate for onEvent: 0 lets an event through and 1 blocks it. Only the value 1 is ever written in
   * this class, so only the first qualifying event on an instance is processed.
   */
  private AtomicInteger handling = new AtomicInteger(0);
  static final String DEFAULT_TRACE_FILE = "/data/anr/traces.txt";
  /**
   * The cap counts chars, not bytes. A 100,000-char trace keeps its first 65,536 chars.
   */
  static final int MAX_TRACE_CHARS = 64 * 1024;

  public AnrFileObserver(String path, int mask) {
    super(path, mask);
  }

  public AnrFileObserver(Context context, String path, int mask) {
    this(path, mask);
    this.context = context;
  }

  @Override
  public void onEvent(int event, String path) {
    if (path == null) {
      return;
    }

    // The event path is relative to the watched directory, so this prefix matches only when the
    // observer watches /data/anr/. For example, "traces.txt" becomes "/data/anr/traces.txt".
    String anrTraceFile = "/data/anr/" + path;

    // The prefix contains no "trace", so only the event's own name decides. "traces.txt" passes
    // and "anr_1" is dropped.
    if (!anrTraceFile.contains("trace")) {
      logger.warn("not find trace.txt");
      return;
    }

    // Holding the lock makes the check and the set one step, so two events arriving together
    // cannot both pass.
    synchronized (this) {
      if (this.handling.get() != 0) {
        return;
      }
      this.handling.set(1);
    }
    logger.info("FileObserver has find anr!");
    this.anrRecord = AnrRecord.create();
    ActivityInfo activityInfo = ActivityInfo.getInstance();

    if ((this.anrRecord != null) && (activityInfo != null))
      try
      {
        // A time already set by create() is kept; only a zero time is replaced with now.
        if (this.anrRecord.timeMillis == 0L) {
          this.anrRecord.setTimeMillis(System.currentTimeMillis());
        }

        // The stack is captured first, on its own thread, while the main thread may still be
        // blocked.
        startStackWatch();

        // This returns at once; the trace text arrives later from a worker thread.
        storeTraceFile(anrTraceFile);
        logger.info("store tracefile finished");

        AnrReport.create("", false, this.context);
        logger.info("store stack finished");

        // This can block this thread for about ten seconds while it polls for the error state.
        collectProcessError(this.context);
        activityInfo.recordAnr(this.anrRecord);
        logger.info("store all finished");
      } catch (Exception e) {
        logger.error(e.getMessage());
      }
    // Runs after the collection block whether or not that block threw.
    activityInfo.resetAnr(null, null, 0L);
  }

  private void startTraceWatch()
  {
    new Thread(new TraceWatchRunnable(this)).start();
  }

  private void startStackWatch()
  {
    new Thread(new StackWatchRunnable(this)).start();
  }

  /**
   * Puts the trace file's text (at most MAX_TRACE_CHARS) into the current record; an unreadable
   * file is only logged.
   */
  void readTrace(String path) {
    // The field is read once, so the rest of the method works on one record even if the field is
    // reassigned.
    AnrRecord record = this.anrRecord;
    if (record == null) {
      return;
    }
    try {
      String text = FileUtils.readText(new File(path));
      record.setTrace(text.length() > MAX_TRACE_CHARS ? text.substring(0, MAX_TRACE_CHARS) : text);
    } catch (IOException e) {
      logger.warn("cannot read " + path + " at " + currentTimestamp() + ": " + e.getMessage());
    }
  }

  private String currentTimestamp() {
    // A new formatter is made per call because SimpleDateFormat is not thread-safe, and readTrace
    // runs on worker threads.
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
  }

  private void collectProcessError(Context context)
  {
    if (context != null){
      try {
        ActivityManager.ProcessErrorStateInfo processErrorState = getProcessErrorState(context, 10000L);

        if (processErrorState == null) {
          logger.error("can not find processErrorState");
          return;
        }

        // Details are filled in only when the not-responding entry belongs to this process; any
        // other process's entry is ignored.
        if (processErrorState.pid == android.os.Process.myPid()) {
          String shortMsg = processErrorState.shortMsg;
          String longMsg = processErrorState.longMsg;

          this.anrRecord.setLongMessage(longMsg);
          this.anrRecord.setShortMessage(shortMsg);


          logger.info("anr AnrTypestr" + this.anrRecord.getAnrType());
          logger.info("anr anrmessage" + this.anrRecord.getAnrMessage());
          extractAnrDetails(longMsg, this.anrRecord);
        }
      }
      catch (Exception e) {
        logger.error(e.getMessage());
      }
    }
  }

  public void storeTraceFile(final String path)
  {
    new Thread(new TraceFileRunnable(this, path)).start();
  }

  protected ActivityManager.ProcessErrorStateInfo getProcessErrorState(Context context, long timeout)
  {
    int num = 0;
    ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

    // With the 10000 ms timeout, timeMax is 20. The counter is checked after each sleep, so null
    // comes after 21 polls and 21 sleeps of 500 ms, about 10.5 s. A timeout below 500 gives one
    // poll and one sleep.
    long timeMax = timeout / 500L;
    while (true) {
      List<ActivityManager.ProcessErrorStateInfo> processErrList = manager.getProcessesInErrorState();
      if (processErrList != null) {
        for (ActivityManager.ProcessErrorStateInfo processErr : processErrList) {
          // The first such entry is returned, whichever process it belongs to.
          if (processErr.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
            return processErr;
          }
        }
      }
      try
      {
        // An interrupted sleep is only logged, and polling continues.
        Thread.sleep(500L);
      }
      catch (Exception e) {
        logger.error("geteErrorStateInfo e = " + e);
      }
      if (num++ >= timeMax) {
        return null;
      }
    }
  }

  private static boolean matchesPattern(Pattern pattern, String text)
    throws IOException
  {
    if (text == null) {
      return false;
    }
    return (pattern != null) && (pattern.matcher(text).matches());
  }

  private void extractAnrDetails(String string, AnrRecord anrRecord)
  {
    String patternAnrReason;
    Pattern anrPattern;
    Matcher matcher;
    // Group 2 is the component after "packageName/". For the input
    // "(com.example.app/.MainActivity)\n" it is ".MainActivity".
    String regexFormat = "(" + context.getPackageName() + "/([A-Za-z0-9_.$]*)\\){0,1}[\n\\s:]{1,3})";
    try
    {
      anrPattern = Pattern.compile(regexFormat);
      matcher = anrPattern.matcher(string);
      // The loop breaks after the first match, so only the first occurrence is used.
      while (matcher.find()) {
        anrRecord.setProcessName(matcher.group(2));

        break;
      }

      // The reason must end in a newline. "Reason: Input dispatching timed out\n" gives "Input
      // dispatching timed out".
      patternAnrReason = "[Rr]eason: (.*)\n";
      anrPattern = Pattern.compile(patternAnrReason);
      matcher = anrPattern.matcher(string);
      while (matcher.find()) {
        anrRecord.setReason(matcher.group(1));

        break;
      }

      // Each pattern finds a "CPU usage" line containing "ago" or "later" and takes the percentage
      // leading the next line. "45.6%" becomes 45, and no match leaves 0.
      int cpuBefore = parseCpuUsage("(CPU usage.*ago.*\n\\s*([0-9.]{0,5})%)", string);
      int cpuAfter = parseCpuUsage("(CPU usage.*later.*\n\\s*([0-9.]{0,5})%)", string);

      anrRecord.setCpuBefore(cpuBefore);
      anrRecord.setCpuAfter(cpuAfter);
    } catch (Exception e) {
      logger.error("patternFilter anr object or anr reason failed!");
    }
  }

  private int parseCpuUsage(String patternStr, String anrString) {
    int cpu = 0;

    Pattern cpuPattern = Pattern.compile(patternStr);
    Matcher matcher = cpuPattern.matcher(anrString);
    if (matcher.find()) {
      try {
        // Group 2 may be empty because the pattern allows zero digits; parseDouble then throws,
        // which is logged, and cpu stays 0.
        double cpuTmp = Double.parseDouble(matcher.group(2));
        cpu = (int)cpuTmp;
      } catch (Exception e) {
        logger.error("parse cpu before error");
      }
    }
    return cpu;
  }

  /**
   * Reads DEFAULT_TRACE_FILE into the current record on its own thread.
   */
  static class TraceWatchRunnable implements Runnable {
    final AnrFileObserver observer;

    static {
      ELibrary.getLibrary().i1("MTg0Nw==");
    }

    TraceWatchRunnable(AnrFileObserver observer) {
      this.observer = observer;
    }

    /**
     * Reads the system's usual trace file.
     */
    @Override
    public void run() {
      observer.readTrace(DEFAULT_TRACE_FILE);
    }
  }

  static class StackWatchRunnable implements Runnable {
    final AnrFileObserver observer;

    static {
      ELibrary.getLibrary().i1("MTg0OA==");
    }

    StackWatchRunnable(AnrFileObserver observer) {
      this.observer = observer;
    }

    /**
     * Keeps the main thread's stack as it is now, while it is still stalled.
     */
    @Override
    public void run() {
      // The record is read once; when none exists, nothing is captured.
      AnrRecord record = observer.anrRecord;
      if (record != null) {
        record.setStack(AnrReport.stackText(Looper.getMainLooper().getThread()));
      }
    }
  }

  /**
   * Reads the file named by the event into the current record, off the event thread.
   */
  static class TraceFileRunnable implements Runnable {
    final AnrFileObserver observer;
    final String path;

    static {
      ELibrary.getLibrary().i1("MTg0OQ==");
    }

    TraceFileRunnable(AnrFileObserver observer, String path) {
      this.observer = observer;
      this.path = path;
    }

    @Override
    public void run() {
      observer.readTrace(path);
    }
  }
}
