/*
 * Holds MetricEntry objects that are harvested together as one JSON array of arrays. Each method
 * that touches the list synchronizes on this object. asJsonArray works on the copy returned by
 * getEntries, so entries added meanwhile do not disturb the serialization.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

public class MetricEntryList extends HarvestableArray {

	/**
	 * An ArrayList keeps insertion order and allows duplicates. removeEntry drops only the first
	 * occurrence.
	 */
	private final Collection<MetricEntry> entries = new ArrayList<MetricEntry>();

	static {
		ELibrary.getLibrary().i1("MTkzMg==");
	}
	
	public MetricEntryList(){
	}
	
	@Override
	public JsonArray asJsonArray() {
		JsonArray array = new JsonArray();
		// Each entry becomes a nested array, so two entries give [[...],[...]] and an empty list
		// gives [].
		for (MetricEntry entry : getEntries()) {
			array.add(entry.asJsonArray());
		}
		return array;
	}
	
	public synchronized void addEntry(MetricEntry entry) {
		entries.add(entry);
	}
	
	public synchronized void removeEntry(MetricEntry entry) {
		entries.remove(entry);
	}
	
	public synchronized void clearEntries() {
		entries.clear();
	}
	
	/**
	 * A copy, so callers can iterate while entries are added.
	 */
	public synchronized Collection<MetricEntry> getEntries() {
		return new ArrayList<MetricEntry>(entries);
	}
	
	public synchronized int getEntryCount() {
		return entries.size();
	}

	@Override
	public String toString() {
		return "MetricEntryList{size=" + getEntryCount() + "}";
	}

	
}
