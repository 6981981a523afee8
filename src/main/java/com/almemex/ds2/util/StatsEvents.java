package com.almemex.ds2.util;

/**
 * Statistics events reported by the screens.
 */
public class StatsEvents {

	private StatsEvents() {

	}

	/**
	 * Only writes the event id to the debug log; nothing else is recorded.
	 */
	public static void trackEvent(String eventId) {
		DsLogger.debug("StatsEvents", "event " + eventId);
	}
}
