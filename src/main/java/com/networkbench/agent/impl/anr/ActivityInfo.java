package com.networkbench.agent.impl.anr;

import android.content.Context;

/**
 * The agent's foreground information (activity, location) plus the ANR in progress: AnrReport
 * sets its stack, message and time (resetAnr), AnrRecord.create reads them, recordAnr completes a
 * record from them and saves it in the AnrStore of the attached context.
 */
public class ActivityInfo extends com.networkbench.agent.impl.metric.ActivityInfo {
    /**
     * One shared instance, so AnrReport and recordAnr see the same pending ANR.
     */
    private static final ActivityInfo INSTANCE = new ActivityInfo();
    private AnrStore store;
    private String pendingStack;
    private String pendingMessage;
    private long pendingTime;
    private AnrRecord lastRecord;

    public static ActivityInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the store its context; the first context attached is kept.
     */
    public synchronized void attach(Context context) {
        if (store == null && context != null) {
            // The application context is preferred, so the store does not hold an activity; the
            // given context is used when there is none.
            store = new AnrStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    public synchronized AnrStore getStore() {
        return store;
    }

    /**
     * Sets the ANR in progress; (null, null, 0) means none.
     */
    public synchronized void resetAnr(String stack, String message, long timeMillis) {
        this.pendingStack = stack;
        this.pendingMessage = message;
        this.pendingTime = timeMillis;
    }

    public synchronized long getPendingTime() {
        return pendingTime;
    }

    /**
     * Fills what the record lacks from the ANR in progress and the activity in front, keeps it as
     * the last record and saves it when a context is attached.
     */
    public void recordAnr(AnrRecord record) {
        AnrStore target;
        synchronized (this) {
            // Only fields still null or 0 are filled; values already on the record win.
            if (record.getStack() == null) {
                record.setStack(pendingStack);
            }
            if (record.getShortMessage() == null) {
                record.setShortMessage(pendingMessage);
            }
            if (record.getActivityName() == null) {
                record.setActivityName(getActivityName());
            }
            if (record.getTimeMillis() == 0L) {
                // A time of 0 means unset: the pending ANR time is used, else the current time.
                record.setTimeMillis(pendingTime != 0L ? pendingTime : System.currentTimeMillis());
            }
            // Kept as the last record even when no store is attached, in which case it is not
            // saved.
            lastRecord = record;
            target = store;
        }
        // Saved outside the lock, so a slow save does not block the other synchronized methods.
        if (target != null) {
            target.save(record);
        }
    }

    public synchronized AnrRecord getLastRecord() {
        return lastRecord;
    }
}
