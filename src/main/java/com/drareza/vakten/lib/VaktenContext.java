/*
 * Process-wide entry point to the native library: one instance owns a native context handle
 * created from an Android Context and its private files directory, and the Operation subclasses in
 * this package read that handle to create their own native operations. Setters push app label,
 * version, registration ID, keys and push providers into native state, while getters read one-time
 * passwords, association and device checks back.
 */
package com.drareza.vakten.lib;

import android.content.Context;

import java.util.Map;

public final class VaktenContext {
  /**
   * Name passed to System.loadLibrary by this class, Operation, Pin and Task, so all of them load
   * the same native library.
   */
  public static final String NATIVE_LIBRARY_NAME = "vakten_jni-1.33.0";
  public static final String LIBRARY_VERSION = "1.33.0";

  private static native long create(Context context, String dataDir);
  private static native void destroy(long handle);
  private static native void setApplicationLabel(long handle, String label);
  private static native void setApplicationVersion(long handle, String version);
  private static native void setRegistrationID(long handle, String id);
  private static native String getOneTimePassword(long handle, String site);
  private static native StatusInfo getGeoOtp(long handle, String site);
  private static native void nextOneTimePassword(long handle, String site);
  private static native int isAssociated(long handle);
  private static native int setClientApiKey(long handle, String user, byte[] data);
  private static native boolean addPushProvider(long handle, String type, Map<String, String> properties);
  private static native int setServerCredential(long handle, byte[] key, byte[] cert);
  private static native boolean isJailbroken(long handle);

  /**
   * Held statically, so once created the instance stays reachable for the life of the process and
   * its finalizer, which destroys the handle, does not run while the class holds it.
   */
  private static VaktenContext instance = null;

  /**
   * Only the first call creates the instance; later calls return it and ignore the Context they
   * are given. The lock keeps two threads from each creating one.
   */
  public static synchronized VaktenContext getInstance(Context activity) throws VaktenException {
    if (instance == null) {
      instance = new VaktenContext(activity);
    }
    return instance;
  }

  static {
    // Runs when the class initializes, before any native method declared here can be called.
    System.loadLibrary(NATIVE_LIBRARY_NAME);
  }

  /**
   * Protected, which gives classes in this package such as the operations direct access as
   * context.handle.
   */
  protected long handle;
  private Context appContext;

  private VaktenContext(Context context) throws VaktenException {
    // The native side receives both the Context and the absolute path of the app's private files
    // directory.
    handle = create(context, context.getFilesDir().getAbsolutePath());
  }

  @Override
  protected void finalize() throws Throwable {
    destroy(handle);
    super.finalize();
  }

  public void setAppLabel(String label) {
    setApplicationLabel(handle, label);
  }

  public void setAppVersion(String version) throws VaktenException {
    setApplicationVersion(handle, version);
  }

  @Deprecated
  public void setRegistrationId(String id) {
    setRegistrationID(handle, id);
  }

  @Deprecated
  public String fetchOneTimePassword(String site) throws VaktenException {
    return getOneTimePassword(handle, site);
  }

  public StatusInfo geoOtp(String site) {
    return getGeoOtp(handle, site);
  }

  @Deprecated
  public void nextOtp(String site) throws VaktenException {
     nextOneTimePassword(handle, site);
  }

  public boolean associated() throws VaktenException {
    // The native int is read as a flag: 0 means false, any other value, such as 1 or -1, means
    // true.
    return isAssociated(handle) != 0;
  }

  public boolean registerClientKey(String user, byte[] der) throws VaktenException {
    // Same non-zero rule as associated(); the der bytes go to native code together with the user.
    return setClientApiKey(handle, user, der) != 0;
  }

  public boolean registerPushProvider(String type, Map<String, String> properties) throws VaktenException {
    // The type and the whole properties map are handed to native code, which returns the boolean
    // result directly.
    return addPushProvider(handle, type, properties);
  }

  public void storeServerCredential(byte[] credential, byte[] signature) throws VaktenException {
    // The int returned by the native setter is not passed back to the caller.
    setServerCredential(handle, credential, signature);
  }

  public boolean jailbroken(){
    return isJailbroken(handle);
  }
}
