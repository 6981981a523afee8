package com.umeng.analytics;

/**
 * Stand-in for the analytics library's task base (app.adid.ReportTask extends it): a Runnable
 * whose work is {@link #execute()}; anything thrown there is caught, so a failing report never
 * kills the thread that runs it.
 */
public abstract class SafeRunnable implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable ignored) {
            // a report that fails is tried again on the next run
        }
    }

    /** The task's work. */
    public abstract void execute();
}
