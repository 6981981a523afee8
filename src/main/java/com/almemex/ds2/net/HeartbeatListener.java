/*
 * Session listener owned by HeartbeatManager. onStart begins a new usage session through the
 * owner, and onEnd only logs. checkSession calls both, end first, after an idle spell.
 */
package com.almemex.ds2.net;

import com.edog.ELibrary;
import com.almemex.ds2.util.SessionTracker;

class HeartbeatListener implements SessionTracker.SessionListener {
	final HeartbeatManager owner;

	static {
		ELibrary.getLibrary().i1("");
	}

	HeartbeatListener(final HeartbeatManager owner) {
		this.owner = owner;
	}

	@Override
	public void onEnd() {
		com.almemex.ds2.util.DsLogger.debug("HeartbeatListener", "session ended (idle)");
	}

	@Override
	public void onStart() {
		owner.startSession();
	}
}
