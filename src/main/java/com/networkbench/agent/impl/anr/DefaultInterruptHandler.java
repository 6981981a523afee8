package com.networkbench.agent.impl.anr;

import com.networkbench.agent.impl.logging.LoggerFactory;

/**
 * The watchdog's interrupt handler unless another is set: it only logs that watching stopped.
 */
public class DefaultInterruptHandler implements AnrWatchDog.InterruptHandler {
    @Override
    public void onInterrupted(InterruptedException e) {
        // Only the exception's message is logged, not its stack.
        LoggerFactory.getLogger().warn("ANR watchdog interrupted: " + e.getMessage());
    }
}
