package com.almemex.ds2.util;

import android.content.Context;

/**
 * One usage session, named by a random id; init() marks its start.
 */
public class SessionTracker {

	/**
	 * Told when a session starts and ends.
	 */
	public interface SessionListener {
		void onStart();

		void onEnd();
	}

	private Context context;
	private String sessionId;
	/**
	 * Stays 0 until init() is called; a second init() overwrites it with the new time.
	 */
	private long startTime = 0;

	public SessionTracker(Context context, String sessionId) {
		this.context = context;
		this.sessionId = sessionId;
	}

	public void init() {
		startTime = System.currentTimeMillis();
		DsLogger.debug("SessionTracker", "session " + sessionId + " started");
	}
}
