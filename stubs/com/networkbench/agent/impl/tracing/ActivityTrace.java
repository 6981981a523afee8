package com.networkbench.agent.impl.tracing;

/**
 * Stand-in for the performance agent's trace of one activity's start: its name and the time span.
 */
public class ActivityTrace {
    private final String name;
    private final long startTime;
    private long endTime;

    public ActivityTrace(String name, long startTime) {
        this.name = name;
        this.startTime = startTime;
    }

    public String getName() { return name; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public long getDuration() { return endTime > startTime ? endTime - startTime : 0L; }
}
