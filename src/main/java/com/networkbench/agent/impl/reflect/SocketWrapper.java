package com.networkbench.agent.impl.reflect;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

/**
 * A monitored socket as its response stream sees it: it hands out, oldest first, the transaction
 * state of each request written on it (null when none is waiting).
 */
public interface SocketWrapper {
    NBSTransactionState getTransactionState();
}
