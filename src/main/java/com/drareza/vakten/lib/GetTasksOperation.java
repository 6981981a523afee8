/*
 * Builds a native operation listing tasks for a user and site; getTaskList reads the array back
 * through the handle Operation's run executes.
 */
package com.drareza.vakten.lib;

import com.edog.ELibrary;

public class GetTasksOperation extends Operation {
  static { ELibrary.getLibrary().i1("MTgzOA=="); }
  
  private static native long create(long ctx, String user, String site);
  private static native Task[] getTasks(long handle);

  public GetTasksOperation(VaktenContext context, String user, String site) throws VaktenException {
    super(create(context.handle, user, site));
  }

  /**
   * The tasks native code lists for the user and site.
   */
  public Task[] getTaskList() {
    // Re-queries native code on every call rather than keeping the array.
    return getTasks(handle);
  }
}
