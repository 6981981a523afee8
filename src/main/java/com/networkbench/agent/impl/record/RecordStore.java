/*
 * A shared in-memory index of SessionRecords, keyed first by name and then by tag, with a null tag
 * stored under "". Both levels are ConcurrentHashMaps. add and remove use putIfAbsent and
 * value-checked removes so that concurrent callers do not overwrite each other's inner maps or
 * remove a replacement record. Every query builds a new list, so callers can change the result
 * without touching the store. getPendingRecords and getRecordsByTag scan every name.
 */
package com.networkbench.agent.impl.record;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecordStore {
    private final Map<String, Map<String, SessionRecord>> records;

    static {
        ELibrary.getLibrary().i1("MTg4Nw==");
    }

    public RecordStore() {
        this.records = new ConcurrentHashMap<>();
    }

    /**
     * Records are kept by name, then by tag ("" for no tag); a record with the same name and tag
     * replaces the earlier one.
     */
    public void add(SessionRecord record) {
        Map<String, SessionRecord> byTag = records.get(record.getName());
        if (byTag == null) {
            // putIfAbsent followed by a fresh get makes two threads adding the first record for a
            // name share one inner map; a plain put could let one thread replace the other's map
            // and lose its record.
            records.putIfAbsent(record.getName(), new ConcurrentHashMap<String, SessionRecord>());
            byTag = records.get(record.getName());
        }
        // A null tag and an empty tag map to the same key, so a record with either one replaces
        // the other.
        byTag.put(tagKey(record.getTag()), record);
    }

    private static String tagKey(String tag) {
        return tag == null ? "" : tag;
    }

    /**
     * The untagged record of that name, else any record of that name, else null.
     */
    public SessionRecord getRecord(String name) {
        Map<String, SessionRecord> byTag = records.get(name);
        if (byTag == null || byTag.isEmpty()) {
            return null;
        }
        SessionRecord record = byTag.get("");
        // With no untagged record, the one returned depends on map iteration order; for tags "a"
        // and "b" either may come back.
        return record != null ? record : byTag.values().iterator().next();
    }

    public SessionRecord findRecord(String name, String tag) {
        Map<String, SessionRecord> byTag = records.get(name);
        return byTag == null ? null : byTag.get(tagKey(tag));
    }

    public List<SessionRecord> getAllRecords() {
        List<SessionRecord> all = new ArrayList<SessionRecord>();
        for (Map<String, SessionRecord> byTag : records.values()) {
            all.addAll(byTag.values());
        }
        return all;
    }

    public List<SessionRecord> getRecordsByName(String name) {
        Map<String, SessionRecord> byTag = records.get(name);
        // Unknown names give an empty list, never null.
        return byTag == null ? new ArrayList<SessionRecord>() : new ArrayList<SessionRecord>(byTag.values());
    }

    /**
     * The records whose time span is not complete yet.
     */
    public List<SessionRecord> getPendingRecords() {
        List<SessionRecord> pending = new ArrayList<SessionRecord>();
        for (SessionRecord record : getAllRecords()) {
            if (!record.isComplete()) {
                pending.add(record);
            }
        }
        return pending;
    }

    public void remove(SessionRecord record) {
        Map<String, SessionRecord> byTag = records.get(record.getName());
        if (byTag != null) {
            // The two-argument remove deletes only when this record is still the one stored, so a
            // record that a later add put in its place is kept.
            byTag.remove(tagKey(record.getTag()), record);
            if (byTag.isEmpty()) {
                // The name is dropped only if it still maps to this same inner map.
                records.remove(record.getName(), byTag);
            }
        }
    }

    public void addAll(List<SessionRecord> records) {
        for (SessionRecord record : records) {
            add(record);
        }
    }

    public List<SessionRecord> getRecordsByTag(String tag) {
        List<SessionRecord> tagged = new ArrayList<SessionRecord>();
        for (Map<String, SessionRecord> byTag : records.values()) {
            // Passing null finds the untagged records, because tagKey turns it into "".
            SessionRecord record = byTag.get(tagKey(tag));
            if (record != null) {
                tagged.add(record);
            }
        }
        return tagged;
    }

    public void clear() {
        records.clear();
    }

    public boolean isEmpty() {
        // Checks each inner map rather than the outer map, so names whose inner maps hold no
        // records do not count.
        for (Map<String, SessionRecord> byTag : records.values()) {
            if (!byTag.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
