/*
 * One harvestable metric sample made of timestamp, name, count, duration and label, all fixed at
 * construction. asJsonArray emits these five values as a positional JSON array, so the order of
 * its add calls decides where each value lands.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;

public class MetricEntry extends HarvestableArray {
	private String name;
	private String label;
	private int timestamp;
	private int count;
	private int duration;

	static {
		ELibrary.getLibrary().i1("MTkzMQ==");
	}

	/**
	 * Takes timestamp first and label last; this order differs from the field declarations but
	 * matches asJsonArray.
	 */
	public MetricEntry(int timestamp, String name, int count, int duration, String label) {
		this.timestamp = timestamp ;
		this.name = name;
		this.count = count;
		this.duration = duration;
		this.label = label ;
	}
	
	public int getTimestamp() {
		return timestamp;
	}
	
	/**
	 * [timestamp, name, count, duration, label], in constructor order.
	 */
	@Override
	public JsonArray asJsonArray() {
		JsonArray array = new JsonArray();
		// Example: new MetricEntry(100, "load", 2, 35, "ui") yields [100,"load",2,35,"ui"].
		array.add(timestamp);
		array.add(name);
		array.add(count);
		array.add(duration);
		array.add(label);
		return array;
	}
	
	@Override
	public String toString() {
		return "MetricEntry{timestamp=" + timestamp + ", name=" + name + ", count=" + count + ", duration="
				+ duration + ", label=" + label + "}";
	}

}
