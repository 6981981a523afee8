/*
 * Wraps android.util.Log so that each message goes out under the single tag DS as
 * methodName:message. It logs at debug, verbose, info, warn or error level, with or without a
 * Throwable. One static switch, set from AppConfig's test-environment flag when the class loads,
 * gates every call. When the switch is off nothing is logged and each method returns 0; otherwise
 * it returns the byte count Log reports. DotManager, StorageUtil, ViewUtil and
 * VideoExposureTracker pass a label as methodName.
 */
package com.almemex.ds2.util;

import android.util.Log;

import com.almemex.ds2.config.AppConfig;

public class DsLogger {
    private static final String TAG = "DS";
    /**
     * The static block overwrites this true before any method can run, so logging follows
     * AppConfig, not this default.
     */
    private static boolean isEnabled = true;

    static {
        // Read once per process, so a later change in AppConfig does not turn logging on or off.
        // AppConfig.getInstance must work when this class is first touched, or class
        // initialization fails with an ExceptionInInitializerError.
        isEnabled = AppConfig.getInstance().isTestEnvironment();
    }

    public static int debug(String methodName, String message) {
        int i = 0;
        if (isEnabled) {
            // String.valueOf turns a null methodName into "null" instead of throwing:
            // debug("load", "ok") logs "load:ok" and debug(null, "ok") logs "null:ok".
            i = Log.d(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString());
        }
        return i;
    }

    public static int debugWithThrowable(String methodName, String message, Throwable throwable) {
        int i = 0;
        if (isEnabled) {
            i = Log.d(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString(), throwable);
        }
        return i;
    }

    public static int verbose(String methodName, String message) {
        int i = 0;
        if (isEnabled) {
            i = Log.v(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString());
        }
        return i;
    }

    public static int verboseWithThrowable(String methodName, String message, Throwable throwable) {
        int i = 0;
        if (isEnabled) {
            i = Log.v(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString(), throwable);
        }
        return i;
    }

    public static int info(String methodName, String message) {
        int i = 0;
        if (isEnabled) {
            i = Log.i(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString());
        }
        return i;
    }

    public static int infoWithThrowable(String methodName, String message, Throwable throwable) {
        int i = 0;
        if (isEnabled) {
            i = Log.i(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString(), throwable);
        }
        return i;
    }

    public static int warn(String methodName, String message) {
        int i = 0;
        if (isEnabled) {
            i = Log.w(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString());
        }
        return i;
    }

    public static int warnThrowable(String methodName, Throwable throwable) {
        int i = 0;
        if (isEnabled) {
            // Only the throwable and its stack trace are logged; methodName does not appear in the
            // output.
            i = Log.w(TAG, throwable);
        }
        return i;
    }

    public static int warnWithThrowable(String methodName, String message, Throwable throwable) {
        int i = 0;
        if (isEnabled) {
            i = Log.w(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString(), throwable);
        }
        return i;
    }

    public static int error(String methodName, String message) {
        int i = 0;
        if (isEnabled) {
            i = Log.e(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString());
        }
        return i;
    }

    public static int errorWithThrowable(String methodName, String message, Throwable throwable) {
        int i = 0;
        if (isEnabled) {
            i = Log.e(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(message).toString(), throwable);
        }
        return i;
    }

    public static int infoObject(String methodName, Object obj) {
        int i = 0;
        if (isEnabled) {
            // obj.toString() is called directly, so a null obj throws NullPointerException when
            // logging is on and goes unnoticed when it is off.
            i = Log.i(TAG, new StringBuilder(String.valueOf(methodName)).append(":").append(obj.toString()).toString());
        }
        return i;
    }

}
