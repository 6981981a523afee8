package com.networkbench.agent.impl.metric;

/**
 * Where a timed event comes from.
 */
public enum EventSource {
    /**
     * Any use of ordinal() depends on this order.
     */
    ACTIVITY,
    NETWORK,
    ANR,
    LOCATION,
    CUSTOM
}
