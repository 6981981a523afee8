package com.almemex.ds2.util;

/**
 * String checks used across the app.
 */
public class StringUtils {

	private StringUtils() {

	}

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String str) {
		// Whitespace counts as content here: " " gives false, unlike isNullOrBlank.
		return str == null || str.length() == 0;
	}

	/**
	 * Callers use this as a "no value" check (e.g. isNullOrBlank(guestId) ? "0" : guestId): true for
	 * null, a blank string or the text "null".
	 */
	public static boolean isNullOrBlank(String str) {
		// The text check ignores case and surrounding spaces, so " NULL " also counts as no value.
		return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
	}
}
