package com.networkbench.agent.impl.upload;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

/**
 * Receives each transaction state that TransactionUploader lets through.
 */
public interface TransactionListener {
    /**
     * Called once for each transaction state that TransactionUploader passes on.
     */
    void onTransaction(NBSTransactionState state);
}
