/*
 * Collects harvest data from any thread in a static queue and hands it on from a single background
 * thread. Producers call enqueue. The shared FlushTask drains the queue once a second after start,
 * or on demand through flushAsync or flushSync, and sends each item by type to Harvest or
 * TraceCollector. Because the executor has one thread, drains never overlap. stop cancels only the
 * periodic schedule and leaves the executor running for later flushes.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.trace.TraceCollector;
import com.networkbench.agent.impl.trace.event.StatisticsEvent;
import com.networkbench.agent.impl.record.SessionRecord;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.tracing.ActivityTrace;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HarvestScheduler extends HarvestAdapter {

    /**
     * A single thread, so the periodic task and on-demand flushes run one at a time in submission
     * order.
     */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * enqueue can run from any thread without locking and accepts items of any type. drainQueue
     * forwards only four types and removes the rest without using them.
     */
    private static final ConcurrentLinkedQueue<Object> pendingQueue = new ConcurrentLinkedQueue<Object>();
    private static AgentLogger logger = LoggerFactory.getLogger();

    /**
     * One Runnable instance serves both the schedule and every manual flush.
     */
    private static final Runnable flushTask = new FlushTask();

    private static final long PERIOD_MS = 1000;
    private static Future<?> scheduledTask;

    private static final class FlushTask implements Runnable {
        static {
            ELibrary.getLibrary().i1("MTk0MQ==");
        }

        @Override
        public void run() {

            drainQueue();

        }
    }

    public static void enqueue(Object data) {
        pendingQueue.add(data);
    }


    public static void flushAsync() {
        executor.execute(flushTask);
    }

    /**
     * Blocks the caller until the drain finishes; an interrupt or a failure inside the task is
     * printed, not rethrown.
     */
    public static void flushSync() {
        Future<?> future = executor.submit(flushTask);
        try {
            future.get();
        } catch (InterruptedException e) {

            e.printStackTrace();

        } catch (ExecutionException e) {

            e.printStackTrace();

        }

    }

    public static void start() {
        // The null check keeps repeated start calls to a single schedule. The first drain runs
        // immediately, with a delay of 0.
        if (scheduledTask == null) {
            scheduledTask = executor.scheduleAtFixedRate(flushTask, 0, PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }

    public static void stop() {
        if (scheduledTask != null) {
            // cancel(true) may interrupt a drain in progress. Resetting the field to null lets a
            // later start schedule again.
            scheduledTask.cancel(true);
            scheduledTask = null;
        }
    }

    private static void drainQueue() {
        // Returns early on an empty queue, so TraceCollector is neither disabled nor committed
        // when there is nothing to move.
        if (pendingQueue.size() == 0) {
            return;
        }

        TraceCollector.setEnabled(false);
        // Items enqueued during the drain are picked up in the same pass, because the loop runs
        // until the queue is empty.
        while (!pendingQueue.isEmpty()) {
            try {
                Object object = pendingQueue.remove();
                if (object instanceof ActivityTrace) {
                    Harvest.addActivityTrace((ActivityTrace) object);
                } else if (object instanceof SessionRecord) {
                    Harvest.addMetric((SessionRecord) object);
                } else if (object instanceof NBSTraceUnit) {
                    TraceCollector.add((NBSTraceUnit) object);
                } else if (object instanceof StatisticsEvent) {
                    TraceCollector.add((StatisticsEvent) object);
                }
            } catch (Exception e) {
                // A failing item is printed and skipped, so one bad entry does not stop the rest
                // of the drain.
                e.printStackTrace();
            }

        }
        TraceCollector.commit();
        TraceCollector.setEnabled(true);
    }

    /**
     * size() on a ConcurrentLinkedQueue walks the whole queue, so its cost grows with the queue's
     * length.
     */
    public static int pendingCount() {
        return pendingQueue.size();
    }

    public static void clearQueue() {
        pendingQueue.clear();
    }
}
