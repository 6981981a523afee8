/*
 * Creates a native operation that changes a PKI PIN from an old PIN to a new one given as two Pin
 * values.
 */
package com.drareza.vakten.lib;

public class ChangePinPkiOperation extends Operation {
  private static native long create(long ctx, String user, String site, long value1, long value2, long value3);

  public ChangePinPkiOperation(VaktenContext context, String user, String site, Pin oldPin, Pin pin1, Pin pin2) throws VaktenException {
    super(create(context.handle, user, site, oldPin.handle, pin1.handle, pin2.handle));
    this.context = context;
  }

  @Deprecated
  public ChangePinPkiOperation(VaktenContext context, String user, String site, String oldPin, String newPin) throws VaktenException {
    // The new PIN string is parsed twice, so the two new-PIN slots hold equal bytes in separate
    // Pin objects.
    super(create(context.handle, user, site, Pin.fromString(oldPin).handle, Pin.fromString(newPin).handle, Pin.fromString(newPin).handle));
    this.context = context;
  }

  /**
   * Keeps a reference to the context for as long as this operation object lives.
   */
  private VaktenContext context;
}
