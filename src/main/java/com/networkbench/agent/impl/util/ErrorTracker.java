package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

import java.util.HashMap;
import java.util.LinkedList;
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
	/**
	 * A queue keeps at most this many exceptions; older ones are dropped first.
	 */
	private static final int MAX_PER_KEY = 20;
	private static final AgentLogger logger = LoggerFactory.getLogger();

	static {
		ELibrary.getLibrary().i1("MTk0Ng==");
	}

	private ErrorTracker() {
		errors = new HashMap<ErrorKey, Queue<RuntimeException>>();
	}

	public static ErrorTracker getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ErrorTracker();
		}
		return INSTANCE;
	}

	/**
	 * Drops the exceptions kept for the key without logging them.
	 */
	public void reset(ErrorKey errorKey) {
		errors.remove(errorKey);
	}

	public void add(ErrorKey errorKey, RuntimeException e) {
		Queue<RuntimeException> queue = errors.get(errorKey);
		if (queue == null) {
			queue = new LinkedList<RuntimeException>();
			errors.put(errorKey, queue);
		}
		queue.add(e);
		if (queue.size() > MAX_PER_KEY) {
			queue.remove();
		}
	}

	/**
	 * Logs the exceptions kept for the key, oldest first, and forgets them.
	 */
	public void flush(ErrorKey errorKey) {
		Queue<RuntimeException> queue = errors.remove(errorKey);
		if (queue == null) {
			return;
		}
		for (RuntimeException e : queue) {
			logger.error(errorKey + " error: " + e.getMessage(), e);
		}
	}

	public int getCount(ErrorKey errorKey) {
		Queue<RuntimeException> queue = errors.get(errorKey);
		return queue == null ? 0 : queue.size();
	}

}
