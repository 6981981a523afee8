package com.almemex.core;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Static helpers only, and each one reads its data through the Context it is given.
 */
public final class DeviceUtils {
    static {
        ELibrary.getLibrary().i1("MTAyOQ==");
    }

    public static String getDeviceId(Context context) {
        return null;
    }

    /**
     * All four inputs, including timeStamp, are passed as strings.
     */
    public static String buildRequestSign(Context context, String deviceId, String appKey, String timeStamp) {
        return null;
    }

    public static String getNetworkType(Context context) {
        return null;
    }

    /**
     * The location comes back as an array of doubles.
     */
    public static double[] getLocation(Context context) {
        return null;
    }

    private static String getWifiMac(Context context) {
        return null;
    }

    private static boolean isNetworkAvailable(Context context) {
        return false;
    }

    private static String getSubscriberId(Context context) {
        return null;
    }

    private static String getAndroidId(Context context) {
        return null;
    }

    private static String getIpAddress(Context context) {
        return null;
    }
}
