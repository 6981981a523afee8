/*
 * Compile-time build constants for this package: a release, non-debug build, with its distribution
 * channel and version.
 */
package com.almemex.ds2;

public final class AppConfig {
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "360sjzs_1";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.almemex.ds2";
    public static final int VERSION_CODE = 39;
    public static final String VERSION_NAME = "3.1.0";
}
