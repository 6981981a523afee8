package com.almemex.ds2.config;

/**
 * API paths relative to AppConfig.getApiBase(), joined with AppConfig.buildUrl(String).
 */
public class ApiUrls {

	// -- 绑定百度推送channel id --
	public static final String BIND_CHANNEL = "user/bindChannel";

	private ApiUrls() {

	}
}
