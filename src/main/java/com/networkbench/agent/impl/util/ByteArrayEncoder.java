package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

/**
 * Turns bytes into a String through the Encoder interface.
 */
public class ByteArrayEncoder implements Encoder {

	static {
		ELibrary.getLibrary().i1("MTkzNg==");
	}

	public ByteArrayEncoder() { }
	
	@Override
	public String encode(byte[] bytes) {
		return null;
	}

}
