/*
 * Collects PerformanceData records for harvest and serializes them as an array of arrays. Every
 * method locks the backing list, so producers and the serializing thread can share one instance.
 */
package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

public class PerformanceDataList extends HarvestableArray {
    /**
     * This list is both the storage and the lock for every method.
     */
    private final Collection<PerformanceData> items = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("MTk2NQ==");
    }

    public void addItem(PerformanceData data) {
        synchronized (items) {
            items.add(data);
        }
    }

    public void removeItem(PerformanceData data) {
        synchronized (items) {
            // PerformanceData does not override equals, so only the first entry that is this exact
            // object is removed.
            items.remove(data);
        }
    }

    public void clearItems() {
        synchronized (items) {
            items.clear();
        }
    }

    /**
     * One element per request, each its own array.
     */
    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        // Holding the lock through serialization makes the output a consistent snapshot, and
        // addItem blocks until it finishes.
        synchronized (items) {
            for (PerformanceData data : items) {
                array.add(data.asJsonArray());
            }
        }
        return array;
    }

    /**
     * A copy, so callers can iterate while requests are added.
     */
    public Collection<PerformanceData> getItems() {
        synchronized (items) {
            // Only the list is copied, so the records inside are still shared.
            return new ArrayList<>(items);
        }
    }

    public int size() {
        synchronized (items) {
            return items.size();
        }
    }

    @Override
    public String toString() {
        return "PerformanceDataList{size=" + size() + "}";
    }

}
