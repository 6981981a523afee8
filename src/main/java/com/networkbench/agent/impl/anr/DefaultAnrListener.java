package com.networkbench.agent.impl.anr;

import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

/**
 * The watchdog's listener unless another is set: it logs the report with its stack and records
 * it as an AnrRecord (stored when ActivityInfo has a context); the app keeps running.
 */
public class DefaultAnrListener implements AnrWatchDog.AnrListener {
    private static final AgentLogger logger = LoggerFactory.getLogger();

    @Override
    public void onAnrDetected(AnrReport report) {
        logger.error("ANR detected: " + report.getMessage(), report);
        ActivityInfo info = ActivityInfo.getInstance();
        AnrRecord record = AnrRecord.create();
        // The report's detection time replaces the pending time that create() read.
        record.setTimeMillis(report.getTimeMillis());
        info.recordAnr(record);
        // The pending stall is cleared after recording, so the next record does not reuse this
        // one's stack, message or time.
        info.resetAnr(null, null, 0L);
    }
}
