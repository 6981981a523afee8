package com.almemex.core;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class ResultParser {
    static {
        ELibrary.getLibrary().i1("MTAzMQ==");
    }

    /**
     * Takes the request id together with the JSON reply and builds a LocationResult.
     */
    public static LocationResult parseResult(String requestId, JSONObject response) {
        return null;
    }
}
