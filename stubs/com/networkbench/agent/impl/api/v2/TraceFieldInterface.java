package com.networkbench.agent.impl.api.v2;

/**
 * Stand-in for the performance agent's marker interface on the instrumented activities and
 * fragments. Its implementers in the app define no methods for it, so it declares none.
 */
public interface TraceFieldInterface {
}
