package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

/**
 * Static helpers; TAG only labels this class.
 */
public class SecureUtils {
	private static final String TAG  = "SecureUtils";

	static {
		ELibrary.getLibrary().i1("MTkzOA==");
	}

	/**
	 * Shares the helpers below with digest.
	 */
	public static String hash(String server) {
		return null ;
	}

	/**
	 * Hash all strings in the given list.
	 *
	 * @param list
	 */
	private static
	String[] hashAll(String[] list) {
		return null;
	}
	private static int compareStrings(String first, String second) {
		return 0;
	}

	public static String digest(String host) {
		return null;
	}
}
