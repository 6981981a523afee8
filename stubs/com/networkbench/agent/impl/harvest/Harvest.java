package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.record.SessionRecord;
import com.networkbench.agent.impl.tracing.ActivityTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the performance agent's harvest: it keeps what HarvestScheduler hands over
 * (metrics and activity traces) in memory instead of sending it to the vendor's servers.
 */
public final class Harvest {
    private static final List<SessionRecord> metrics = new CopyOnWriteArrayList<SessionRecord>();
    private static final List<ActivityTrace> activityTraces = new CopyOnWriteArrayList<ActivityTrace>();
    private static final List<HarvestAdapter> adapters = new CopyOnWriteArrayList<HarvestAdapter>();

    private Harvest() {
    }

    public static void addMetric(SessionRecord record) {
        metrics.add(record);
    }

    public static void addActivityTrace(ActivityTrace trace) {
        activityTraces.add(trace);
    }

    public static List<SessionRecord> getMetrics() {
        return new ArrayList<SessionRecord>(metrics);
    }

    public static List<ActivityTrace> getActivityTraces() {
        return new ArrayList<ActivityTrace>(activityTraces);
    }

    public static void addHarvestListener(HarvestAdapter adapter) {
        if (adapter != null && !adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    public static void removeHarvestListener(HarvestAdapter adapter) {
        adapters.remove(adapter);
    }

    /** Runs one harvest cycle over the registered adapters. */
    public static void harvestNow() {
        for (HarvestAdapter adapter : adapters) {
            adapter.onHarvestStart();
            adapter.onHarvest();
            adapter.onHarvestComplete();
        }
    }

    public static void clear() {
        metrics.clear();
        activityTraces.clear();
    }
}
