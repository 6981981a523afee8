package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Supplies threads for executors that are given this factory.
 */
public class BackgroundThreadFactory implements ThreadFactory {
	private final AtomicInteger count = new AtomicInteger();

	static {
		ELibrary.getLibrary().i1("MTk0NQ==");
	}

	@Override
	public Thread newThread(Runnable r) {
		// Daemon threads of low priority, so agent work never keeps the process alive or
		// competes with the UI.
		Thread thread = new Thread(r, "NBSAgent-" + count.incrementAndGet());
		thread.setDaemon(true);
		thread.setPriority(Thread.MIN_PRIORITY);
		return thread;
	}


}
