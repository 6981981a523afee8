package com.networkbench.agent.impl.logging;

/**
 * Stand-in for the performance agent's logger factory: every caller shares one AgentLogger.
 */
public final class LoggerFactory {
    private static final AgentLogger LOGGER = new AgentLogger();

    private LoggerFactory() {
    }

    public static AgentLogger getLogger() {
        return LOGGER;
    }
}
