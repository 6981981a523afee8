/*
 * Wraps creation of a native authenticate operation for a user, site and token on the shared
 * context handle.
 */
package com.drareza.vakten.lib;

public class AuthenticateOperation extends Operation {
	private static native long create(long ctx, String user, String site, String token);

	public AuthenticateOperation(VaktenContext context, String user, String site, String token) throws VaktenException {
		super(create(context.handle, user, site, token));
	}
}
