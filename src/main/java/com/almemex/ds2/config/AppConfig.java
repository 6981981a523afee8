package com.almemex.ds2.config;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime server configuration: the API base address, the hosts the HTTP layer trusts and whether
 * the app runs against a test environment. The default API base is built from AppConfig2.HOST; the
 * system property ds2.api.base (e.g. http://127.0.0.1:8123/) points the app at another backend.
 */
public class AppConfig {

	// -- api根地址的系统属性 --
	public static final String API_BASE_PROPERTY = "ds2.api.base";

	// -- 默认api根地址 --
	public static final String DEFAULT_API_BASE = "https://" + AppConfig2.HOST + "/";

	/**
	 * Created lazily under the class lock in getInstance. apiBase has no setter, so only the
	 * system property can change the base.
	 */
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
	 * The system property is read on every call, so it may be set after the app has started.
	 */
	public String getApiBase() {
		String configured = System.getProperty(API_BASE_PROPERTY);
		String base = configured == null || configured.trim().length() == 0 ? apiBase : configured.trim();
		return base.endsWith("/") ? base : base + "/";
	}

	/**
	 * Joins the API base and a path; a leading "/" on the path is dropped, and a path that is
	 * already a full http(s) address is returned unchanged.
	 */
	public String buildUrl(String path) {
		String base = getApiBase();
		if (path == null) {
			return base;
		}
		// Checked before slashes are stripped, so a full address passes through and the base is
		// ignored.
		if (path.startsWith("http://") || path.startsWith("https://")) {
			return path;
		}
		// Strips every leading slash; for example, "//a/b" gives base + "a/b".
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		return base + path;
	}

	/**
	 * True for a debug build (com.almemex.ds2.AppConfig.DEBUG) or when the API base is pointed
	 * away from the release host by the system property.
	 */
	public boolean isTestEnvironment() {
		// The compare runs after getApiBase adds the trailing slash, so a property equal to
		// DEFAULT_API_BASE without its final "/" still counts as release.
		return com.almemex.ds2.AppConfig.DEBUG || !DEFAULT_API_BASE.equals(getApiBase());
	}

	/**
	 * The hosts the HTTP layer trusts: the release API host and the host of the current API base.
	 */
	public List<String> getAllowedHosts() {
		List<String> hosts = new ArrayList<String>();
		hosts.add(AppConfig2.HOST);
		try {
			// A base with no parsable host adds nothing. The release host is always first and is
			// never listed twice.
			String host = new URI(getApiBase()).getHost();
			if (host != null && !hosts.contains(host)) {
				hosts.add(host);
			}
		} catch (Exception e) {
			// a malformed base adds no host
		}
		return hosts;
	}
}
