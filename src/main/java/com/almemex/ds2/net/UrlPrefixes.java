/*
 * Builds URL prefixes by appending a fixed suffix to the API base, which is read once from
 * AppConfig when this class initializes.
 */
package com.almemex.ds2.net;

import com.almemex.ds2.config.AppConfig;

/**
 * URL前缀
 * 
 */
public class UrlPrefixes {
	// -- api根地址 --
	public static final String BASE_URL = AppConfig.getInstance().getApiBase();

	public static class ReleaseUrls {
		public static final String RELEASE_URL_PREFIX = BASE_URL + "XXXXX";
	}

	public static class DebugUrls {
		public static final String DEBUG_URL_PREFIX = BASE_URL + "XXXXX";
	}

}
