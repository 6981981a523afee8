package com.almemex.core;

import org.json.JSONObject;

import java.util.Map;

/**
 * Transport of LocationTracker: sends one report to the tracking server and returns its reply.
 * The tracker calls it on a worker thread, so it may block.
 */
public interface Locator {
    /**
     * @return the server's JSON reply, or null when there is none
     * @throws Exception when the server cannot be reached
     */
    JSONObject send(Map<String, String> params) throws Exception;
}
