package com.drareza.vakten.lib;

import com.edog.ELibrary;

/**
 * PKI variant of the task-list operation.
 */
public class GetTasksPkiOperation extends Operation {
  static { ELibrary.getLibrary().i1("MTgzOQ=="); }
  
  private static native long create(long ctx, String user, String site);
  private static native Task[] getTasks(long handle);

  public GetTasksPkiOperation(VaktenContext context, String user, String site) throws VaktenException {
    super(create(context.handle, user, site));
  }

  /**
   * The PKI tasks native code lists for the user and site.
   */
  public Task[] getTaskList() {
    return getTasks(handle);
  }
}
