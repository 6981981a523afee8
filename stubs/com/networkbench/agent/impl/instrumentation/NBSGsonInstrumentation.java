package com.networkbench.agent.impl.instrumentation;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the performance agent's Gson wrapper: it parses with the given Gson and measures
 * nothing.
 */
public class NBSGsonInstrumentation {

    private NBSGsonInstrumentation() {
    }

    /** Same as {@code gson.fromJson(json, type)}. */
    public static <T> T fromJson(Gson gson, String json, Type type) {
        return gson.fromJson(json, type);
    }
}
