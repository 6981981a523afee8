/*
 * Builds a native operation for one PKI task ID; getTask reads the resulting Task back through the
 * same handle that Operation's run executes.
 */
package com.drareza.vakten.lib;

import com.edog.ELibrary;

public class GetTaskPkiOperation extends Operation {
  static { ELibrary.getLibrary().i1("MTgzNw=="); }
  
  private static native long create(long ctx, String user, String site, String taskId);
  private static native Task getTaskPki(long handle);

  public GetTaskPkiOperation(VaktenContext context, String user, String site, String taskId) throws VaktenException {
    super(create(context.handle, user, site, taskId));
  }

  /**
   * The task native code reads for the ID.
   */
  public Task getTask() {
    // Each call queries the native side again; nothing is cached in Java.
    return getTaskPki(handle);
  }
}
