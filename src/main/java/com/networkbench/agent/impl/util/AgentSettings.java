package com.networkbench.agent.impl.util;

import java.util.Random;

/**
 * Process-wide agent switches: whether HTTP transactions are recorded and the cross-process id
 * sent as the X-Tingyun-Id header. Each starts from a system property of the same name.
 */
public final class AgentSettings {
    public static final String ENABLED = "nbs.enabled";
    public static final String CROSS_PROCESS_ID = "nbs.crossProcessId";
    public static final String CROSS_PROCESS_ENABLED = "nbs.crossProcessEnabled";

    private static final AgentSettings INSTANCE = new AgentSettings();
    private static final Random random = new Random();

    /**
     * On unless the property is exactly "false"; unset or any other value leaves recording on. All
     * three fields are volatile, so a setter's change is seen by other threads.
     */
    private volatile boolean enabled = !"false".equals(System.getProperty(ENABLED));
    /**
     * Null when the property is unset.
     */
    private volatile String crossProcessId = System.getProperty(CROSS_PROCESS_ID);
    /**
     * Boolean.getBoolean gives true only when the property equals "true", ignoring case; unset
     * means off.
     */
    private volatile boolean crossProcessEnabled = Boolean.getBoolean(CROSS_PROCESS_ENABLED);

    private AgentSettings() {
    }

    public static AgentSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getCrossProcessId() {
        return crossProcessId;
    }

    public void setCrossProcessId(String id) {
        this.crossProcessId = id;
    }

    public boolean isCrossProcessEnabled() {
        return crossProcessEnabled;
    }

    public void setCrossProcessEnabled(boolean value) {
        this.crossProcessEnabled = value;
    }

    /** A positive random number that ties a request's header to its transaction state. */
    public static int nextRandomInt() {
        // The bound is exclusive, so the range is 0 to 2147483646 and the result is never
        // negative.
        return random.nextInt(Integer.MAX_VALUE);
    }

    /** Header value "<id>;r=<random>" for X-Tingyun-Id. */
    public static String buildTyId(String crossProcessId, int randomInt) {
        // E.g. id "abc" and 42 give "abc;r=42"; a null id gives "null;r=42".
        return crossProcessId + ";r=" + randomInt;
    }
}
