package com.networkbench.agent.impl.util;

import java.util.Date;

/**
 * Source of the current time for TimestampFormatter; tests and replays can set their own.
 */
public interface Clock {
    Date currentDate();

    /**
     * Milliseconds since the epoch, for timing without building a Date.
     */
    long currentTimeMillis();
}
