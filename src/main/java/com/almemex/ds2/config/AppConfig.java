package com.almemex.ds2.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime server configuration: the API base address, the hosts the HTTP layer trusts and whether
 * the app runs against a test environment. The default API base is built from AppConfig2.HOST.
 */
public class AppConfig {

	// -- 默认api根地址 --
	public static final String DEFAULT_API_BASE = "https://" + AppConfig2.HOST + "/";

	private static AppConfig instance = null;

	private String apiBase = DEFAULT_API_BASE;

	private AppConfig() {

	}

	public static synchronized AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}

	/**
	 * The API base, always ending with "/", so a path such as "index/showDataPage" is appended as is.
	 */
	public String getApiBase() {
		return apiBase;
	}

	/**
	 * Joins the API base and a path; a leading "/" on the path is dropped, and a path that is
	 * already a full http(s) address is returned unchanged.
	 */
	public String buildUrl(String path) {
		if (path == null) {
			return apiBase;
		}
		if (path.startsWith("http://") || path.startsWith("https://")) {
			return path;
		}
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		return apiBase + path;
	}

	/**
	 * True for a debug build (com.almemex.ds2.AppConfig.DEBUG); the release build answers false.
	 */
	public boolean isTestEnvironment() {
		return com.almemex.ds2.AppConfig.DEBUG;
	}

	/**
	 * The hosts the HTTP layer trusts: the API host.
	 */
	public List<String> getAllowedHosts() {
		List<String> hosts = new ArrayList<String>();
		hosts.add(AppConfig2.HOST);
		return hosts;
	}
}
