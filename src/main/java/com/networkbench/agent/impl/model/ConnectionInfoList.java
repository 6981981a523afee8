/*
 * Collects ConnectionInfo records for harvest and serializes them as an array of arrays. Every
 * access locks the backing list, so adding from one thread while another serializes or copies the
 * list is kept in order.
 */
package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

public class ConnectionInfoList extends HarvestableArray {
    /**
     * This list is the lock object for every method, and it holds duplicates and nulls as
     * ArrayList allows.
     */
    private final Collection<ConnectionInfo> connections = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("MTk1OQ==");
    }

    public void addConnection(ConnectionInfo connection) {
        synchronized (connections) {
            connections.add(connection);
        }
    }

    public void removeConnection(ConnectionInfo connection) {
        synchronized (connections) {
            // ConnectionInfo does not override equals, so this removes the first entry that is
            // this same object, if there is one.
            connections.remove(connection);
        }
    }

    public void clearConnections() {
        synchronized (connections) {
            connections.clear();
        }
    }

    /**
     * One element per connection, each its own array.
     */
    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        // The lock is held through the whole serialization, so concurrent adds wait until the
        // array is built.
        synchronized (connections) {
            for (ConnectionInfo connection : connections) {
                array.add(connection.asJsonArray());
            }
        }
        return array;
    }

    /**
     * A copy, so callers can iterate while connections are added.
     */
    public Collection<ConnectionInfo> getConnections() {
        synchronized (connections) {
            // Only the list is copied, so the ConnectionInfo objects inside are still shared with
            // this list.
            return new ArrayList<>(connections);
        }
    }

    public int size() {
        synchronized (connections) {
            return connections.size();
        }
    }

    @Override
    public String toString() {
        return "ConnectionInfoList{size=" + size() + "}";
    }

}
