package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

public class ConnectionInfoList extends HarvestableArray {
    /**
     * Final and created with the object, so the list itself is never null; only its contents
     * change.
     */
    private final Collection<ConnectionInfo> connections = new ArrayList<>();

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTk1OQ==");
    }

    public void addConnection(ConnectionInfo connection) {}

    public void removeConnection(ConnectionInfo connection) {}

    public void clearConnections() {}

    @Override
    public JsonArray asJsonArray() {
        return null;
    }

    public Collection<ConnectionInfo> getConnections() {
        return null;
    }

    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return null;
    }
}
