/*
 * Creates a native PKI cancel operation; the native parameter named token receives the task's ID.
 */
package com.drareza.vakten.lib;

public class CancelTaskPkiOperation extends Operation {
  private static native long create(long ctx, String user, String site, String token);

  public CancelTaskPkiOperation(VaktenContext context, String user, String site, Task task) throws VaktenException {
    super(create(context.handle, user, site, task.taskId()));
  }
}
