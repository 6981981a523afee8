package com.almemex.ds2.app;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The hosts the app's own backend answers on (AppConfig.getAllowedHosts, added by
 * DS2Application, which makes this the framework's default hostname verifier). A listed host is
 * accepted by name; any other host gets the platform's hostname check. Certificates are still
 * checked by the platform, and plain http (a local backend) needs neither.
 */
public class TrustedHostVerifier implements HostnameVerifier {

	/**
	 * Hosts may be added while verify runs on other threads.
	 */
	private static final Set<String> trustedHosts = new CopyOnWriteArraySet<String>();
	/**
	 * Read on first class initialization, before an instance can be installed as the default. So
	 * it holds the earlier verifier, and verify never calls itself.
	 */
	private static final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

	public static void addTrustedHost(String host) {
		// Null and empty hosts are ignored.
		if (host != null && host.length() > 0) {
			trustedHosts.add(host);
		}
	}

	@Override
	public boolean verify(String hostname, SSLSession session) {
		// The list match is exact and case-sensitive. Any other name goes to the platform check.
		return trustedHosts.contains(hostname) || platformVerifier.verify(hostname, session);
	}
}
