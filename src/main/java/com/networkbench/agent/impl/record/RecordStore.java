package com.networkbench.agent.impl.record;

import com.edog.ELibrary;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps records in two levels of maps keyed by strings, an outer map whose values are inner maps
 * of SessionRecord.
 */
public class RecordStore {
    private final Map<String, Map<String, SessionRecord>> records;

    static {
        ELibrary.getLibrary().i1("MTg4Nw==");
    }

    public RecordStore() {
        // The outer map is a ConcurrentHashMap, so several threads can use it at once, and it
        // rejects null keys and null values.
        this.records = new ConcurrentHashMap<>();
    }

    public void add(SessionRecord record) {
    }

    public SessionRecord getRecord(String name) {
        return null;
    }

    public SessionRecord findRecord(String name, String tag) {
        return null;
    }

    public List<SessionRecord> getAllRecords() {
        return null;
    }

    public List<SessionRecord> getRecordsByName(String name) {
        return null;
    }

    public List<SessionRecord> getPendingRecords() {
        return null;
    }

    public void remove(SessionRecord record) {
    }

    public void addAll(List<SessionRecord> records) {
    }

    public List<SessionRecord> getRecordsByTag(String tag) {
        return null;
    }

    public void clear() {
    }

    public boolean isEmpty() {
        return false;
    }
}
