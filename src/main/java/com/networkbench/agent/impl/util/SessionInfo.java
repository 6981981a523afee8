/*
 * Mutable holder for one network session's host, protocol, method, success flag and duration in
 * milliseconds, with a toString for logging.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

public class SessionInfo {
	public long durationMs;
	public boolean success;
	public String host;
	public String protocol;
	public String method;

	static {
		ELibrary.getLibrary().i1("MTkzNw==");
	}

	@Override
	public String toString() {
		return "SessionInfo{host=" + host + ", protocol=" + protocol + ", method=" + method + ", success=" + success
				+ ", durationMs=" + durationMs + "}";
	}

}
