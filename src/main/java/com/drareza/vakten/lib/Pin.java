/*
 * Holds PIN bytes in native memory instead of a Java String: bytes are appended, removed or
 * cleared one at a time through the handle, and native code reports length and per-byte status.
 */
package com.drareza.vakten.lib;

public class Pin {
  static {
    System.loadLibrary(VaktenContext.NATIVE_LIBRARY_NAME);
  }

  private static native long create();
  private static native void destroy(long pinHandle);
  private static native int append(long pinHandle, byte b);
  private static native void remove(long pinHandle);
  private static native void clear(long pinHandle);
  private static native int getLength(long pinHandle);

  public enum PinStatus {
    SUCCESS,
    TOO_LONG,
    INVALID_CHARACTER,
  }

  protected long handle = 0;

  public Pin() {
    handle = create();
  }

  @Override
  protected void finalize() throws Throwable {
    destroy(handle);
    super.finalize();
  }

  public PinStatus addByte(byte b) throws VaktenException {
    int status = append(handle, b);
    PinStatus[] values = PinStatus.values();
    // Statuses 0, 1 and 2 map to SUCCESS, TOO_LONG and INVALID_CHARACTER by declaration order;
    // anything outside that range, e.g. -1 or 3, is returned as SUCCESS.
    if (status < 0 || status >= values.length) {
      return PinStatus.SUCCESS;
    } else {
      return PinStatus.values()[status];
    }
  }

  public void removeLast() throws VaktenException {
    remove(handle);
  }

  public void reset() throws VaktenException {
    clear(handle);
  }

  public int size() throws VaktenException {
    return getLength(handle);
  }

  @Deprecated
  protected static Pin fromString(String pin) throws VaktenException {
    Pin p = new Pin();
    for (char c : pin.toCharArray()) {
      // The cast keeps only the low 8 bits of each char, e.g. '5' becomes 53.
      p.addByte((byte) c);
    }
    return p;
  }
}
