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
		
	}

	@Override
	public void onStart() {

	}
}
