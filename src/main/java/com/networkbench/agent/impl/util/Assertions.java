package com.networkbench.agent.impl.util;

/**
 * Checks of conditions that hold unless the agent has a fault; a failed check throws at once.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            // Unchecked, so callers need no throws clause.
            throw new IllegalStateException("assertion failed");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // NullPointerException is unchecked as well, so callers need no throws clause.
            throw new NullPointerException("assertion failed: null value");
        }
    }
}
