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
	}	
	
	public abstract void execute();
}
