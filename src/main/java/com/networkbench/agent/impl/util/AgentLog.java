/*
 * Sends messages to one shared AgentLogger, either straight at debug level or by a numeric level.
 */
package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

/**
 * Static logging shortcuts over the agent logger, with numeric levels.
 */
public final class AgentLog {
    public static final int ERROR = 1;
    public static final int WARN = 2;
    public static final int INFO = 3;
    public static final int DEBUG = 4;

    private static final AgentLogger logger = LoggerFactory.getLogger();

    private AgentLog() {
    }

    public static void debug(String message) {
        logger.debug(message);
    }

    public static void log(int level, String message) {
        // Levels at or below ERROR, 0 and negatives included, log as errors; any value outside 1
        // to 3, such as DEBUG or 9, falls through to debug.
        if (level <= ERROR) {
            logger.error(message);
        } else if (level == WARN) {
            logger.warn(message);
        } else if (level == INFO) {
            logger.info(message);
        } else {
            logger.debug(message);
        }
    }
}
