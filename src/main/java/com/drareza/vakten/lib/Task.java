/*
 * Read-only view of a task held in native memory: every accessor forwards the handle to a native
 * getter on each call, and the native task is destroyed when this object is garbage-collected.
 */
package com.drareza.vakten.lib;

import java.util.Date;

public class Task {
  static {
    System.loadLibrary(VaktenContext.NATIVE_LIBRARY_NAME);
  }

  private static native void destroy(long handle);
  private static native String getTaskID(long handle);
  private static native String getLogoURI(long handle);
  private static native String getType(long handle);
  private static native String getUser(long handle);
  private static native String getSite(long handle);
  private static native String getTitle(long handle);
  private static native String getMessage(long handle);
  private static native Date getTimestamp(long handle);
  private static native int getSignType(long handle);

  public enum SignType {
    Sign,
    SignPki
  }

  /**
   * Nothing in this class writes handle; Task has no constructor taking it, and every getter
   * passes it unchanged to native code.
   */
  private long handle;

  public String type() {
    return getType(handle);
  }

  public String taskId() {
    return getTaskID(handle);
  }

  public String logoUri() {
    return getLogoURI(handle);
  }

  public String user() {
    return getUser(handle);
  }

  public String site() {
    return getSite(handle);
  }

  public String title() {
    return getTitle(handle);
  }

  public String message() {
    return getMessage(handle);
  }

  public Date timestamp() {
    return getTimestamp(handle);
  }

  public SignType signType() {
    int val = getSignType(handle);
    SignType[] types = SignType.values();
    // Values 0 and 1 map to Sign and SignPki by declaration order; out-of-range values, e.g. 2 or
    // -1, fall back to Sign.
    if (val < 0 || val >= types.length ){
      return SignType.Sign;
    } else {
      return types[val];
    }
  }

  @Override
  protected void finalize() throws Throwable {
    // Releases the native task; any String or Date already returned stays usable.
    destroy(handle);
    super.finalize();
  }
}
