package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;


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
		// A comma-separated list of hosts gives the sorted hashes of its entries joined by commas,
		// so the result does not depend on the order of the list.
		if (server == null) {
			return null ;
		}
		String[] hashes = hashAll(server.split(","));
		Arrays.sort(hashes, SecureUtils::compareStrings);
		StringBuilder joined = new StringBuilder();
		for (String h : hashes) {
			if (joined.length() > 0) {
				joined.append(',');
			}
			joined.append(h);
		}
		return joined.toString();
	}

	/**
	 * Hash all strings in the given list.
	 *
	 * @param list
	 */
	private static String[] hashAll(String[] list) {
		String[] hashes = new String[list.length];
		for (int i = 0; i < list.length; i++) {
			hashes[i] = digest(list[i]);
		}
		return hashes;
	}
	private static int compareStrings(String first, String second) {
		if (first == null) {
			return second == null ? 0 : -1;
		}
		return second == null ? 1 : first.compareTo(second);
	}

	/**
	 * SHA-1 of the trimmed, lower-cased host in hexadecimal; null for null.
	 */
	public static String digest(String host) {
		if (host == null) {
			return null;
		}
		try {
			MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
			byte[] bytes = sha1.digest(host.trim().toLowerCase().getBytes(StandardCharsets.UTF_8));
			return new ByteArrayEncoder().encode(bytes);
		} catch (NoSuchAlgorithmException e) {
			AgentLog.log(AgentLog.ERROR, TAG + ": no SHA-1");
			return null;
		}
	}

}
