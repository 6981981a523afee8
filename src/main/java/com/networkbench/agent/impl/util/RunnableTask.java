/*
 * Adapts a plain Runnable to AbstractTask; when the task is null, execute does nothing.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

public class RunnableTask extends AbstractTask {

	private Runnable task;

	static {
		ELibrary.getLibrary().i1("MTk0NA==");
	}

	public RunnableTask(Runnable task) {
		this.task = task;
	}

	@Override
	public void execute() {
		if (task != null) {
			task.run();
		}
	}

}
