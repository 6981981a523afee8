package com.networkbench.agent.impl.anr;

import com.google.gson.Gson;
import com.networkbench.agent.impl.util.TimestampFormatter;

import java.util.Date;

/**
 * One ANR as the agent stores it: when it happened, the activity in front, the main thread's
 * stack, the system's short and long messages with what is parsed out of them (process,
 * reason, CPU before and after), and the trace file's text. Stored as JSON under getTimeStamp().
 */
public class AnrRecord {
    /**
     * 0 until a time is known.
     */
    long timeMillis;
    private String activityName;
    private String shortMessage;
    private String longMessage;
    private String processName;
    private String reason;
    private int cpuBefore;
    private int cpuAfter;
    private String stack;
    private String trace;

    /**
     * A new record with what ActivityInfo knows now: the pending ANR's time (0 when none) and the
     * activity in front.
     */
    public static AnrRecord create() {
        ActivityInfo info = ActivityInfo.getInstance();
        AnrRecord record = new AnrRecord();
        record.timeMillis = info.getPendingTime();
        record.activityName = info.getActivityName();
        return record;
    }

    /**
     * Gson fills fields by name. Fields absent from the JSON keep their Java defaults: 0 for
     * timeMillis and the CPU values, null for the strings.
     */
    public static AnrRecord fromJson(String json) {
        return new Gson().fromJson(json, AnrRecord.class);
    }

    /**
     * With Gson's default settings, null fields are left out of the JSON.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }

    /**
     * The store key: the time in TimestampFormatter's format, e.g. 2000-01-01T00:00:00.000+0000.
     */
    public String getTimeStamp() {
        // A record whose time was never set (0) is keyed at the epoch. Two records from the same
        // millisecond share one key.
        return TimestampFormatter.INSTANCE.format(new Date(timeMillis));
    }

    /**
     * The kind of ANR, from the short message without its "ANR " prefix and details in brackets,
     * e.g. "Input dispatching timed out"; "unknown" without a message.
     */
    public String getAnrType() {
        if (shortMessage == null || shortMessage.trim().isEmpty()) {
            return "unknown";
        }
        String type = shortMessage.trim();
        if (type.startsWith("ANR ")) {
            // 4 is the length of "ANR ", so only that prefix is dropped.
            type = type.substring(4);
        }
        int bracket = type.indexOf('(');
        // The check is bracket > 0 rather than >= 0, so text that starts with "(" is kept whole
        // instead of becoming empty. E.g. "ANR Input dispatching timed out (Waiting ...)" gives
        // "Input dispatching timed out".
        return (bracket > 0 ? type.substring(0, bracket) : type).trim();
    }

    /**
     * The parsed reason, else the first line of the long message, else the short message.
     */
    public String getAnrMessage() {
        if (reason != null) {
            return reason;
        }
        if (longMessage != null) {
            int end = longMessage.indexOf('\n');
            // A long message without a line break is returned whole.
            return end < 0 ? longMessage : longMessage.substring(0, end);
        }
        // This is null when neither message nor reason is set.
        return shortMessage;
    }

    public long getTimeMillis() { return timeMillis; }
    public void setTimeMillis(long timeMillis) { this.timeMillis = timeMillis; }
    public String getActivityName() { return activityName; }
    public void setActivityName(String activityName) { this.activityName = activityName; }
    public String getShortMessage() { return shortMessage; }
    public void setShortMessage(String shortMessage) { this.shortMessage = shortMessage; }
    public String getLongMessage() { return longMessage; }
    public void setLongMessage(String longMessage) { this.longMessage = longMessage; }
    public String getProcessName() { return processName; }
    public void setProcessName(String processName) { this.processName = processName; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public int getCpuBefore() { return cpuBefore; }
    public void setCpuBefore(int cpuBefore) { this.cpuBefore = cpuBefore; }
    public int getCpuAfter() { return cpuAfter; }
    public void setCpuAfter(int cpuAfter) { this.cpuAfter = cpuAfter; }
    public String getStack() { return stack; }
    public void setStack(String stack) { this.stack = stack; }
    public String getTrace() { return trace; }
    public void setTrace(String trace) { this.trace = trace; }
}
