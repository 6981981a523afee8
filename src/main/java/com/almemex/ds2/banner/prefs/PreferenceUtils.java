/*
 * Reads and writes single values in one private shared preferences file, reaching it through the
 * application instance on each call. Every getter, setter and remove goes through getPreferences,
 * so they all share its null check. Writes use apply(), so the new value is readable at once, the
 * disk write happens later, and a failed disk write is never reported back to the caller.
 */
package com.almemex.ds2.banner.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.almemex.ds2.app.DS2Application;

/**
 * Static access to the app's shared preferences file. Until the application object exists the
 * getters answer their defaults and the setters do nothing.
 */
public class PreferenceUtils {

	// -- 公共SharedPreferences文件名 --
	public static final String PREFS_NAME = "ds_public_shareperfence_file";

	private PreferenceUtils() {

	}

	/**
	 * Looked up on every call rather than cached, so it starts working as soon as the application
	 * instance exists; MODE_PRIVATE keeps the file to this app.
	 */
	private static SharedPreferences getPreferences() {
		Context context = DS2Application.getInstance();
		if (context == null) {
			return null;
		}
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Returns "" when the key is not stored.
	 */
	public static String getString(String key) {
		return getString(key, "");
	}

	public static String getString(String key, String defValue) {
		SharedPreferences sp = getPreferences();
		return sp == null ? defValue : sp.getString(key, defValue);
	}

	public static void putString(String key, String value) {
		SharedPreferences sp = getPreferences();
		if (sp != null) {
			// apply() queues the disk write and returns at once; a getString right after already
			// sees the new value.
			sp.edit().putString(key, value).apply();
		}
	}

	/**
	 * Returns 0 when the key is not stored.
	 */
	public static long getLong(String key) {
		return getLong(key, 0L);
	}

	public static long getLong(String key, long defValue) {
		SharedPreferences sp = getPreferences();
		return sp == null ? defValue : sp.getLong(key, defValue);
	}

	public static void putLong(String key, long value) {
		SharedPreferences sp = getPreferences();
		if (sp != null) {
			sp.edit().putLong(key, value).apply();
		}
	}

	/**
	 * Unlike the string and long getters there is no one-argument form here, so every caller must
	 * give the default.
	 */
	public static boolean getBoolean(String key, boolean defValue) {
		SharedPreferences sp = getPreferences();
		return sp == null ? defValue : sp.getBoolean(key, defValue);
	}

	public static void putBoolean(String key, boolean value) {
		SharedPreferences sp = getPreferences();
		if (sp != null) {
			sp.edit().putBoolean(key, value).apply();
		}
	}

	/**
	 * Removing a key that is not stored changes nothing; afterwards the getters answer their
	 * defaults for it.
	 */
	public static void remove(String key) {
		SharedPreferences sp = getPreferences();
		if (sp != null) {
			sp.edit().remove(key).apply();
		}
	}

}
