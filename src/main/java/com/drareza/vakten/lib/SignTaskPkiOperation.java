/*
 * Creates a native PKI signing operation that carries the task ID and message, an action code and
 * a PIN handle.
 */
package com.drareza.vakten.lib;

public class SignTaskPkiOperation extends Operation {
  private static native long create(long ctx, String user, String site, String taskId, String message, int action, long pin);

  public enum SignAction {
    SIGN(1),
    CANCEL(2),
    ;

    private int code;
    private SignAction(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }

  public SignTaskPkiOperation(VaktenContext context, String user, String site, Task task, Pin pin) throws VaktenException {
    // Always sends the SIGN code 1 and takes both ID and message from the Task's native getters.
    super(create(context.handle, user, site, task.taskId(), task.message(), SignAction.SIGN.getCode(), pin.handle));
  }

  @Deprecated
  public SignTaskPkiOperation(VaktenContext context, String user, String site, String taskId, String message, SignAction action, String pin) throws VaktenException {
    // Here the caller picks the action, e.g. CANCEL sends 2, and the PIN is built from a string.
    super(create(context.handle, user, site, taskId, message, action.getCode(), Pin.fromString(pin).handle));
  }
}
