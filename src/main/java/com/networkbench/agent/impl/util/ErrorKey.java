package com.networkbench.agent.impl.util;

/**
 * The parts of the agent whose errors ErrorTracker keeps apart.
 */
public enum ErrorKey {
    /**
     * One key per area, so errors from different areas are counted apart.
     */
    PARSER,
    UPLOAD,
    HARVEST,
    ANR
}
