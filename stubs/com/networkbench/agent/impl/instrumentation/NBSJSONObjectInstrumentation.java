package com.networkbench.agent.impl.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the performance agent's JSONObject wrapper: it parses and measures nothing.
 */
public class NBSJSONObjectInstrumentation {

    private NBSJSONObjectInstrumentation() {
    }

    /** Same as {@code new JSONObject(json)}. */
    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
