package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for the performance agent's timed unit of work (a method or a request inside a trace).
 */
public class NBSTraceUnit {
    private final String name;
    private final long entryTimestamp;
    private long exitTimestamp;

    public NBSTraceUnit(String name) {
        this.name = name;
        this.entryTimestamp = System.currentTimeMillis();
    }

    public void complete() {
        this.exitTimestamp = System.currentTimeMillis();
    }

    public String getName() { return name; }
    public long getEntryTimestamp() { return entryTimestamp; }
    public long getExitTimestamp() { return exitTimestamp; }
}
