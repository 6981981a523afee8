package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.util.concurrent.ThreadFactory;

/**
 * Supplies threads for executors that are given this factory.
 */
public class BackgroundThreadFactory implements ThreadFactory {

	static {
		ELibrary.getLibrary().i1("MTk0NQ==");
	}

	@Override
	public
	Thread newThread(Runnable r) {
		return null;
	}
}
