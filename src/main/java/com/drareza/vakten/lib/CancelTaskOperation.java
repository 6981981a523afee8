/*
 * Creates a native cancel operation for a Task, sending the ID read from the task's native handle.
 */
package com.drareza.vakten.lib;

public class CancelTaskOperation extends Operation {
	private static native long create(long ctx, String user, String site, String taskId);

	public CancelTaskOperation(VaktenContext context, String user, String site, Task task) throws VaktenException {
		super(create(context.handle, user, site, task.taskId()));
	}
}
