/*
 * Creates a native association operation from the shared context handle and the user and site
 * strings given to its constructors.
 */
package com.drareza.vakten.lib;

public class AssociateOperation extends Operation {
  private static native long create(long ctx, String user, String site, String secret);

  public AssociateOperation(VaktenContext context, String user, String site) throws VaktenException {
    // The site argument goes into the native secret slot, and an empty string fills the native
    // site slot.
    super(create(context.handle, user, "", site));
  }

  @Deprecated
  public AssociateOperation(VaktenContext context, String user, String site, String activationCode) throws VaktenException {
    super(create(context.handle, user, site, activationCode));
  }
}
