package com.almemex.ds2.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.almemex.ds2.AppConfig;
import com.edog.ELibrary;

/**
 * Static-only holder of the client settings (the first launch, the guides shown, the splash
 * advert clicked), kept in the CLIENT_CONFIG preferences; cannot be instantiated.
 */
public class ClientSettings {

    /**
     * Name of the preference file; each key below names one flag or value stored in it.
     */
    static final String CLIENT_CONFIG_PREF = "CLIENT_CONFIG";
    static final String HOME_VIDEO_GUIDE_KEY = "KEY_GUIDE_HOME_VIDEO";
    static final String LOOK_VIDEO_GUIDE_KEY = "KEY_GUIDE_LOOK_VIDEO";
    static final String GOODS_VIEW_GUIDE_KEY = "KEY_GUIDE_GOODS_VIEW";
    static final String USER_VIEW_GUIDE_KEY = "KEY_GUIDE_USER_VIEW";
    static final String RECENT_VERSION_KEY = "KEY_RENCENT_VERSION";
    static final String FIRST_LAUNCH_KEY = "KEY_FIRST_LAUNCH";
    static final String CLICKED_SPLASH_AD_KEY = "KEY_CLICKED_SPLASH_AD";

    static {
        ELibrary.getLibrary().i1("MTQ2Mg==");
    }

    private ClientSettings() {
        // no instance constructor
    }

    /**
     * Name of the version the guide was last passed in (no constant of the list above names it).
     */
    static final String CURRENT_VERSION_NAME_KEY = "KEY_CURRENT_VERSION_NAME";

    private static SharedPreferences prefs() {
        return DS2Application.getInstance().getSharedPreferences(CLIENT_CONFIG_PREF, Context.MODE_PRIVATE);
    }

    private static void mark(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Each guide is shown until its mark is set; clearGuides shows them all again.
     */
    public static void markHomeVideoGuideShown() {
        mark(HOME_VIDEO_GUIDE_KEY, true);
    }

    public static boolean isHomeVideoGuideShown() {
        return prefs().getBoolean(HOME_VIDEO_GUIDE_KEY, false);
    }

    public static void markLookVideoGuideShown() {
        mark(LOOK_VIDEO_GUIDE_KEY, true);
    }

    public static boolean isLookVideoGuideShown() {
        return prefs().getBoolean(LOOK_VIDEO_GUIDE_KEY, false);
    }

    public static void markGoodsViewGuideShown() {
        mark(GOODS_VIEW_GUIDE_KEY, true);
    }

    public static boolean isGoodsViewGuideShown() {
        return prefs().getBoolean(GOODS_VIEW_GUIDE_KEY, false);
    }

    public static void markUserViewGuideShown() {
        mark(USER_VIEW_GUIDE_KEY, true);
    }

    public static boolean isUserViewGuideShown() {
        return prefs().getBoolean(USER_VIEW_GUIDE_KEY, false);
    }


    /**
     * The version code the first launch was last finished in (setFirstLaunchDone(true)); 0 before
     * that, so a new install or an update (a larger AppConfig.VERSION_CODE) counts as a first launch.
     */
    public static int getRecentVersion() {

        return prefs().getInt(RECENT_VERSION_KEY, 0);
    }

    public static void clearGuides() {
        prefs().edit().remove(HOME_VIDEO_GUIDE_KEY).remove(LOOK_VIDEO_GUIDE_KEY)
                .remove(GOODS_VIEW_GUIDE_KEY).remove(USER_VIEW_GUIDE_KEY).apply();
    }

    public static boolean isSplashAdClicked() {
        return prefs().getBoolean(CLICKED_SPLASH_AD_KEY, false);
    }

    public static void setSplashAdClicked(boolean clicked) {
        mark(CLICKED_SPLASH_AD_KEY, clicked);
    }

    /**
     * True when this install has not finished a first launch (the guide) in this version.
     */
    public static boolean isFirstLaunch() {
        return !prefs().getBoolean(FIRST_LAUNCH_KEY, false) || getRecentVersion() < AppConfig.VERSION_CODE;
    }

    /**
     * Done: the guide is not shown again until the next update; false shows it on the next launch.
     */
    public static void setFirstLaunchDone(boolean done) {
        SharedPreferences.Editor editor = prefs().edit().putBoolean(FIRST_LAUNCH_KEY, done);
        editor.putInt(RECENT_VERSION_KEY, done ? AppConfig.VERSION_CODE : 0).apply();
    }

    /**
     * Null until the guide was passed once.
     */
    public static String getCurrentVersionName() {
        return prefs().getString(CURRENT_VERSION_NAME_KEY, null);
    }

    public static void setCurrentVersionName(String versionName) {
        prefs().edit().putString(CURRENT_VERSION_NAME_KEY, versionName).apply();
    }
}
