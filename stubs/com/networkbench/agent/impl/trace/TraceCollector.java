package com.networkbench.agent.impl.trace;

import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.trace.event.StatisticsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the performance agent's trace collector: added items wait until commit(), then
 * stay readable in memory (at most MAX_ITEMS of each kind, oldest dropped) instead of being sent.
 * setEnabled only tells instrumentation whether to start new traces; add() always accepts.
 */
public final class TraceCollector {
    public static final int MAX_ITEMS = 500;
    private static volatile boolean enabled = true;
    private static final List<Object> pending = new ArrayList<Object>();
    private static final List<StatisticsEvent> events = new ArrayList<StatisticsEvent>();
    private static final List<NBSTraceUnit> traceUnits = new ArrayList<NBSTraceUnit>();

    private TraceCollector() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static synchronized void add(NBSTraceUnit unit) {
        pending.add(unit);
    }

    public static synchronized void add(StatisticsEvent event) {
        pending.add(event);
    }

    public static synchronized void commit() {
        for (Object item : pending) {
            if (item instanceof StatisticsEvent) {
                keep(events, (StatisticsEvent) item);
            } else {
                keep(traceUnits, (NBSTraceUnit) item);
            }
        }
        pending.clear();
    }

    private static <T> void keep(List<T> list, T item) {
        list.add(item);
        if (list.size() > MAX_ITEMS) {
            list.remove(0);
        }
    }

    public static synchronized List<StatisticsEvent> getEvents() {
        return new ArrayList<StatisticsEvent>(events);
    }

    public static synchronized List<NBSTraceUnit> getTraceUnits() {
        return new ArrayList<NBSTraceUnit>(traceUnits);
    }

    public static synchronized void clear() {
        pending.clear();
        events.clear();
        traceUnits.clear();
    }
}
