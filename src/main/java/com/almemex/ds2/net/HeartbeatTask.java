package com.almemex.ds2.net;

import com.edog.ELibrary;

import java.util.TimerTask;

class HeartbeatTask extends TimerTask {
	final HeartbeatManager owner;

	static {
		ELibrary.getLibrary().i1("");
	}

	HeartbeatTask(final HeartbeatManager owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void run(){
		// an exception would cancel the Timer and so end the heartbeat
		try {
			owner.checkSession();
		} catch (Exception e) {
			com.almemex.ds2.util.DsLogger.error("HeartbeatTask", e.toString());
		}
	}
}
