package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.com.google.gson.JsonObject;

public class HarvestPayload extends HarvestableObject {
    /**
     * Both lists are created with the payload, so the fields are non-null from construction on.
     */
    private PerformanceDataList requests = new PerformanceDataList();
    private ConnectionInfoList connections = new ConnectionInfoList();

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTk2Mw==");
    }

    @Override
    public JsonObject asJsonObject() {
        return null;
    }

    public PerformanceDataList getRequests() {
        return null;
    }

    public void reset() {}

    public ConnectionInfoList getConnections() {
        return null;
    }
}
