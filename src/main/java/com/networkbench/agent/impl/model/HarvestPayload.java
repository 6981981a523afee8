/*
 * Bundles the request list and the connection list into one JSON object for a harvest. The same
 * two list objects live for the whole lifetime of the payload, and callers add to them through the
 * getters.
 */
package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.google.gson.JsonObject;

public class HarvestPayload extends HarvestableObject {
    private PerformanceDataList requests = new PerformanceDataList();
    private ConnectionInfoList connections = new ConnectionInfoList();

    static {
        ELibrary.getLibrary().i1("MTk2Mw==");
    }

    /**
     * {"requests": [...], "connections": [...]}.
     */
    @Override
    public JsonObject asJsonObject() {
        JsonObject object = new JsonObject();
        object.add("requests", requests.asJsonArray());
        object.add("connections", connections.asJsonArray());
        return object;
    }

    public PerformanceDataList getRequests() {
        // This is the live list, not a copy, so items added here appear in the next asJsonObject.
        return requests;
    }

    /**
     * Empties both lists after a harvest; the list objects stay the same.
     */
    public void reset() {
        requests.clearItems();
        connections.clearConnections();
    }

    public ConnectionInfoList getConnections() {
        return connections;
    }

}
