package com.networkbench.agent.impl.store;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the performance agent's persistent record store contract (AnrStore implements it).
 */
public interface DataStore {
    void save(Object record);

    String findOldestKey();

    List<String> getAllRecords();

    Map<String, ?> getAllEntries();

    int getCount();

    void clearAll();

    void deleteRecord(String key);
}
