/*
 * Creates a native sign operation for a Task, passing the ID read from the task's native handle.
 */
package com.drareza.vakten.lib;

public class SignTaskOperation extends Operation {
  private static native long create(long ctx, String user, String site, String taskId);

  public SignTaskOperation(VaktenContext context, String user, String site, Task task) throws VaktenException {
    super(create(context.handle, user, site, task.taskId()));
  }
}
