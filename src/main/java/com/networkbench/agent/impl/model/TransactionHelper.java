/*
 * Stamps the wall-clock time in milliseconds as the start or end of a request and sets response
 * status codes. The two time stamps apply only to NetworkTransactionData, so other RequestData
 * kinds pass through unchanged.
 */
package com.networkbench.agent.impl.model;

import com.edog.ELibrary;

public class TransactionHelper {
    static {
        ELibrary.getLibrary().i1("MTk2Mg==");
    }

    public static void markRequestSent(RequestData data) {
        if (data instanceof NetworkTransactionData) {
            ((NetworkTransactionData) data).setStartTime(System.currentTimeMillis());
        }
    }

    public static void markRequestComplete(RequestData data) {
        if (data instanceof NetworkTransactionData) {
            ((NetworkTransactionData) data).setEndTime(System.currentTimeMillis());
        }
    }

    public static void setResponseStatus(NetworkTransactionData data, int statusCode) {
        data.setStatusCode(statusCode);
    }


}
