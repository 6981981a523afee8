package com.networkbench.agent.impl.anr;

import android.content.Context;
import android.os.Looper;

import java.util.Map;
import java.util.TreeMap;

/**
 * What AnrWatchDog hands its listener when the main thread stalls: an Error whose message is the
 * custom message and whose stack trace is the main thread's at detection time. With stack
 * logging on it also holds every other live thread's stack (main thread first, then by name).
 * Creating one also tells ActivityInfo about the stall (its stack, message and time), where an
 * AnrRecord made next picks them up.
 */
public class AnrReport extends Error {
    public static final String DEFAULT_MESSAGE = "Application Not Responding";
    private final long timeMillis;
    private final Map<Thread, StackTraceElement[]> threadStacks;

    private AnrReport(String message, Map<Thread, StackTraceElement[]> threadStacks) {
        super(message);
        this.timeMillis = System.currentTimeMillis();
        this.threadStacks = threadStacks;
        // The main thread is always in the map, so this is its stack as captured in create(). It
        // replaces the stack of the thread running this constructor.
        setStackTrace(threadStacks.get(Looper.getMainLooper().getThread()));
    }

    /**
     * @param message   text of the report ("" gives the default message)
     * @param logStack  whether the other threads' stacks are taken as well
     * @param context   any context of the app, to store the record (may be null)
     */
    public static AnrReport create(String message, boolean logStack, Context context) {
        Thread main = Looper.getMainLooper().getThread();
        // TreeMap treats threads the comparator rates equal as one key, so a later one replaces
        // the earlier.
        Map<Thread, StackTraceElement[]> stacks = new TreeMap<Thread, StackTraceElement[]>(new ThreadComparator(main));
        // The main thread is captured first, closest to the detection moment. Its second capture
        // in getAllStackTraces is skipped below, so this one stands.
        stacks.put(main, main.getStackTrace());
        if (logStack) {
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                if (entry.getKey() != main) {
                    stacks.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // Both null and "" fall back to the default message.
        String text = message == null || message.isEmpty() ? DEFAULT_MESSAGE : message;
        AnrReport report = new AnrReport(text, stacks);
        ActivityInfo info = ActivityInfo.getInstance();
        // Without a context the stall is still passed to ActivityInfo; only the attach is skipped.
        if (context != null) {
            info.attach(context);
        }
        // The stack text covers every thread in the map, not only the main thread.
        info.resetAnr(report.getStackText(), text, report.timeMillis);
        return report;
    }

    /**
     * The report without custom message: default message, main thread only.
     */
    public static AnrReport create(Context context) {
        return create(DEFAULT_MESSAGE, false, context);
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public Map<Thread, StackTraceElement[]> getThreadStacks() {
        return threadStacks;
    }

    /**
     * Each thread's name and state, then one "\tat frame" line per frame.
     */
    public String getStackText() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> entry : threadStacks.entrySet()) {
            appendStack(text, entry.getKey(), entry.getValue());
        }
        return text.toString();
    }

    /**
     * The thread's stack is taken now, not at detection time.
     */
    static String stackText(Thread thread) {
        StringBuilder text = new StringBuilder();
        appendStack(text, thread, thread.getStackTrace());
        return text.toString();
    }

    private static void appendStack(StringBuilder text, Thread thread, StackTraceElement[] frames) {
        // E.g. "main" RUNNABLE, then one line per frame.
        text.append('"').append(thread.getName()).append("\" ").append(thread.getState()).append('\n');
        for (StackTraceElement frame : frames) {
            text.append("\tat ").append(frame).append('\n');
        }
    }
}
