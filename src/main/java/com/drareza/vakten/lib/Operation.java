/*
 * Base wrapper around a native operation handle: subclasses create the handle natively and pass it
 * up, and run, abort and getStatus each forward that handle to a native call.
 */
package com.drareza.vakten.lib;

public abstract class Operation {
  static {
    System.loadLibrary(VaktenContext.NATIVE_LIBRARY_NAME);
  }

  protected long handle;

  protected Operation(long handle) {
    this.handle = handle;
  }

  @Override
  protected void finalize() throws Throwable {
    // Frees the native operation when the object is garbage-collected, so the handle is valid only
    // while this Java object is reachable.
    destroy(handle);
    super.finalize();
  }

  public void run() throws VaktenException {
    execute(handle);
  }

  public void abort() throws VaktenException {
    cancel(handle);
  }

  public int getStatus() {
    return getResultCode(handle);
  }

  private static native void destroy(long handle);
  private static native void execute(long handle);
  private static native void cancel(long handle);
  private static native int getResultCode(long handle);
}
