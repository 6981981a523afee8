package com.networkbench.agent.impl.model;

import com.edog.ELibrary;

public class TransactionHelper {
    static {
        ELibrary.getLibrary().i1("MTk2Mg==");
    }

    /**
     * Static hooks that take a record as their argument and keep no state of their own.
     */
    public static void markRequestSent(RequestData data) {}

    public static void markRequestComplete(RequestData data) {}

    public static void setResponseStatus(NetworkTransactionData data, int statusCode) {}
}
