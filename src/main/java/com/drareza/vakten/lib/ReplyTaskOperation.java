/*
 * Creates a native operation that replies to a task by ID with an action sent as an integer code.
 */
package com.drareza.vakten.lib;

@Deprecated
public class ReplyTaskOperation extends Operation {
  private static native long create(long ctx, String user, String site, String taskId, int action);

  public enum ReplyAction {
    /**
     * Codes are explicit, so SIGN always sends 1 and CANCEL 2 regardless of the constants' order
     * in the enum.
     */
    SIGN(1),
    CANCEL(2),
    ;

    private int code;
    private ReplyAction(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }

  public ReplyTaskOperation(VaktenContext context, String user, String site, String taskId, ReplyAction action) throws VaktenException {
    super(create(context.handle, user, site, taskId, action.getCode()));
  }
}
