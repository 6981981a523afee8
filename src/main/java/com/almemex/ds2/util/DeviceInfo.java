/*
 * Collects static device and app queries: identifiers, screen metrics, network state, versions and
 * channel. It also holds the KEY_* string constants and a restart of TalkingData statistics
 * through TCAgent. The screen readers go through Android DisplayMetrics. getScreenDensity reads it
 * through the application instance; getScreenWidth and getScreenHeight read it through the
 * caller's Context. ViewUtil relies on the last two for full-width sizing and for exposure checks.
 */
package com.almemex.ds2.util;

import android.app.Activity;
import android.content.Context;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.dialog.WelfareWarnDialog;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;

public class DeviceInfo {
    final public static String KEY_IMSI         = "imsi";
    final public static String KEY_IMEI         = "imei";
    final public static String KEY_PHNUMBER     = "phnumber";
    final public static String KEY_MTYB = "mtyb";   // 品牌
    final public static String KEY_MTYPE = "mtype"; // 机型
    static WelfareWarnDialog dialog;

    static {
        ELibrary.getLibrary().i1("MTY0OQ==");
    }

    public static boolean isDebug() {
        return false;
    }


    public static boolean isWifi(Context ctx) {
        return false;
    }

    public static String encodeUrl(String path) {
        return null;
    }

    /**
     * Starts the statistics again (TalkingData, as DS2Application does at start), e.g. for the
     * guest after a logout.
     */
    public static void initStatistics() {
        // When DS2Application.getInstance() returns null the init is skipped, so this method does
        // not throw for a missing application object.
        if (DS2Application.getInstance() != null) {
            TCAgent.init(DS2Application.getInstance().getApplicationContext());
        }
    }


    public static int getScreenDensity() {
        // Reads densityDpi from the application's resources rather than an activity's, so unlike
        // initStatistics it needs DS2Application.getInstance() to be non-null. The value is dots
        // per inch, for example 480 on an xxhdpi screen.
        return DS2Application.getInstance().getResources().getDisplayMetrics().densityDpi;
    }

    public static String bytesToHex(byte[] hash) {
        return null;
    }

    public static String formatBytes(long size) {
        return null;
    }

    public static String getUserAgent() {
        return null;
    }

    public static int getScreenWidth(Context context) {
        // Pixel width from the context's DisplayMetrics; ViewUtil.setViewAspectRatio passes it as
        // the view width.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        // Pixel height from the context's DisplayMetrics; ViewUtil.checkExposure treats it as the
        // bottom edge a view must stay above.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isNetworkAvailable(Context context) {
        return false;
    }

    public static String getDeviceModel() {
        return null;
    }

    public static String getDeviceBrand() {
        return null;
    }

    public static String getOsVersion() {
        return null;
    }

    public static int getSdkVersion() {
        return 0;
    }

    public static String objectToString(Object obj) {
        return null;
    }

    public static String getAppVersionName() {
        return null;
    }

    public static String getChannel() {
        return null;
    }

    public static String getDeviceId() {
        return null;
    }

    public static String hashString(String text) {
        return null;
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
    }

    public static int getVersionCode(Context context) {
        return 0;
    }

    public static int getDensityDpi() {
        return 0;
    }

    public static HashMap<String, String> getDeviceInfoMap() {
        return null;
    }

    public static String getImei(Context context) {
        return null;
    }

    public static String getImsi(Context context) {
        return null;
    }

    public static String getPhoneNumber(Context context) {
        return null;
    }

    public static String getMacAddress(Context context) {
        return null;
    }

    public static boolean hasSdCard() {
        return false;
    }
}
