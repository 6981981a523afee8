package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

/**
 * run is final, so subclasses put their work in execute and cannot bypass run.
 */
public abstract class AbstractTask implements Runnable {

	static {
		ELibrary.getLibrary().i1("MTkzOQ==");
	}
	
	@Override
	public final void run() {	
		try {
			execute();
		} catch (RuntimeException e) {
			// a failing task must not kill the executor thread that runs it
			AgentLog.log(AgentLog.ERROR, "task failed: " + e);
		}
	}	

	
	public abstract void execute();
}
