package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Keeps exceptions per key, in queues, until they are flushed or reset.
 */
public class ErrorTracker {

	/**
	 * Created lazily; HashMap and the unsynchronised field make it unsafe to share across threads
	 * without outside locking.
	 */
	private static ErrorTracker INSTANCE ;
	private Map<ErrorKey, Queue<RuntimeException>> errors;

	static {
		ELibrary.getLibrary().i1("MTk0Ng==");
	}

	private ErrorTracker() {
		errors = new HashMap<ErrorKey, Queue<RuntimeException>>();
	}

	public static ErrorTracker getInstance() {
		return null;
	}

	public void reset(ErrorKey errorKey) {
	}

	public void add(ErrorKey errorKey, RuntimeException e) {
	}

	public void flush(ErrorKey errorKey) {
		
	}
}
