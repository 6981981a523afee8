package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

public class PerformanceDataList extends HarvestableArray {
    /**
     * Final and created with the object, so the list itself is never null.
     */
    private final Collection<PerformanceData> items = new ArrayList<>();

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTk2NQ==");
    }

    public void addItem(PerformanceData data) {}

    public void removeItem(PerformanceData data) {}

    public void clearItems() {}

    @Override
    public JsonArray asJsonArray() {
        return null;
    }

    public Collection<PerformanceData> getItems() {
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
