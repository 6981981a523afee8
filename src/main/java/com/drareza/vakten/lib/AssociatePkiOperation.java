/*
 * Creates a native PKI association operation, passing two PIN handles alongside the context
 * handle, user and site.
 */
package com.drareza.vakten.lib;

public class AssociatePkiOperation extends Operation {
  private static native long create(long ctx, String user, String site, String activationCode, long value1, long value2);

  public AssociatePkiOperation(VaktenContext context, String user, String site, Pin pin1, Pin pin2) throws VaktenException {
    // As in AssociateOperation, the site argument fills the activation-code slot and the site slot
    // gets an empty string.
    super(create(context.handle, user, "", site, pin1.handle, pin2.handle));
  }

  @Deprecated
  public AssociatePkiOperation(VaktenContext context, String user, String site, String activationCode, String pin) throws VaktenException {
    // Each Pin.fromString call builds a separate Pin from the same text, so both PIN slots get
    // equal contents but distinct handles.
    super(create(context.handle, user, site, activationCode, Pin.fromString(pin).handle, Pin.fromString(pin).handle));
  }
}
