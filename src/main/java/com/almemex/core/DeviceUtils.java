package com.almemex.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.edog.ELibrary;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Locale;

/**
 * Static helpers only, and each one reads its data through the Context it is given.
 */
public final class DeviceUtils {
    static {
        ELibrary.getLibrary().i1("MTAyOQ==");
    }

    /**
     * The Android id, else the Wi-Fi MAC, else the subscriber id; null when none can be read.
     */
    public static String getDeviceId(Context context) {
        String id = getAndroidId(context);
        if (TextUtils.isEmpty(id)) {
            id = getWifiMac(context);
        }
        if (TextUtils.isEmpty(id)) {
            id = getSubscriberId(context);
        }
        return TextUtils.isEmpty(id) ? null : id;
    }

    /**
     * All four inputs, including timeStamp, are passed as strings.
     * The sign is the lower-case hex MD5 of deviceId, appKey, timeStamp and the package name, joined
     * with '&'; a null input counts as "".
     */
    public static String buildRequestSign(Context context, String deviceId, String appKey, String timeStamp) {
        String text = nonNull(deviceId) + "&" + nonNull(appKey) + "&" + nonNull(timeStamp) + "&" + context.getPackageName();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * "WIFI", "MOBILE", another connection's type name, or "NONE" when offline.
     */
    public static String getNetworkType(Context context) {
        if (!isNetworkAvailable(context)) {
            return "NONE";
        }
        NetworkInfo info = connectivity(context).getActiveNetworkInfo();
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            default:
                return info.getTypeName();
        }
    }

    /**
     * The location comes back as an array of doubles.
     * {latitude, longitude} of the newest last-known fix of any provider; null when there is none
     * or the app may not read the location.
     */
    public static double[] getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : new double[] {best.getLatitude(), best.getLongitude()};
    }

    private static String getWifiMac(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null ? null : info.getMacAddress();
    }

    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = connectivity(context);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static String getSubscriberId(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return manager == null ? null : manager.getSubscriberId();
        } catch (SecurityException e) {
            // Needs READ_PHONE_STATE, and newer systems refuse it to ordinary apps.
            return null;
        }
    }

    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The Wi-Fi address as a dotted quad, else the first non-loopback IPv4 address; null if none.
     */
    private static String getIpAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        if (info != null && info.getIpAddress() != 0) {
            int ip = info.getIpAddress();
            return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // No interfaces to read.
        }
        return null;
    }

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            return manager == null ? null : manager.getConnectionInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
