package com.networkbench.agent.impl.harvest.type;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * Stand-in for the performance agent's base of data sent as a JSON array.
 */
public abstract class HarvestableArray {
    public abstract JsonArray asJsonArray();

    public JsonElement asJson() {
        return asJsonArray();
    }

    public String toJsonString() {
        return asJson().toString();
    }
}
