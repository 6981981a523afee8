package com.almemex.ds2.app;

import com.edog.ELibrary;

/**
 * Static-only holder for the client preference name and keys; cannot be instantiated.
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
     * The mark methods do nothing here and the matching checks always return false, so every guide
     * counts as not yet shown.
     */
    public static void markHomeVideoGuideShown() {
    }

    public static boolean isHomeVideoGuideShown() {
        return false;
    }

    public static void markLookVideoGuideShown() {
    }

    public static boolean isLookVideoGuideShown() {
        return false;
    }

    public static void markGoodsViewGuideShown() {
    }

    public static boolean isGoodsViewGuideShown() {
        return false;
    }

    public static void markUserViewGuideShown() {
    }

    public static boolean isUserViewGuideShown() {
        return false;
    }


    /**
     * Always 0 here; callers comparing against it see every installed version as newer.
     */
    public static int getRecentVersion() {

        return 0;
    }

    public static void clearGuides() {
    }

    public static boolean isSplashAdClicked() {
        return false;
    }

    public static void setFirstLaunchDone(boolean b) {
    }

    /**
     * Always null here, so callers must handle a missing version name.
     */
    public static String getCurrentVersionName() {
        return null;
    }

    public static void setCurrentVersionName(String versionName) {
    }
}
