/*
 * Encoder with no state that renders a byte array as hexadecimal text.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

public class ByteArrayEncoder implements Encoder {

	static {
		ELibrary.getLibrary().i1("MTkzNg==");
	}

	public ByteArrayEncoder() { }
	
	@Override
	public String encode(byte[] bytes) {
		// Lower-case hexadecimal, two digits per byte; null gives null.
		if (bytes == null) {
			return null;
		}
		// The capacity is exact, since every byte yields two characters.
		StringBuilder text = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// For the byte -85, (b >> 4) & 0xF is 10 and b & 0xF is 11, giving "ab"; the masks
			// drop the sign bits that >> shifts in.
			text.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return text.toString();
	}


}
