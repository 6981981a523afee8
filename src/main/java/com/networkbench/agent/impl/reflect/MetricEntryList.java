package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A harvestable collection of MetricEntry rows, serialised together as one JSON array.
 */
public class MetricEntryList extends HarvestableArray {

	/**
	 * Final, so it is the same list for the object's whole life; clearEntries empties it in place.
	 */
	private final Collection<MetricEntry> entries = new ArrayList<MetricEntry>();

	static {
		ELibrary.getLibrary().i1("MTkzMg==");
	}
	
	public MetricEntryList(){
	}
	
	@Override
	public JsonArray asJsonArray() {
		return null;
	}
	
	public void addEntry(MetricEntry entry) {
	}
	
	public void removeEntry(MetricEntry entry) {
	}
	
	public void clearEntries() {
	}
	
	public Collection<MetricEntry> getEntries() {
		return null;
	}
	
	public int getEntryCount() {
		return 0;
	}

	@Override
	public String toString() {
		return null;
	}
	
}
