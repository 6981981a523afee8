package com.almemex.ds2.app;

import org.xutils.x;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier installed on xUtils (x.Ext) by addTrustedHost: a host added here is accepted,
 * any other host has to pass the platform's default verifier.
 */
public class TrustedHostVerifier implements HostnameVerifier {

	private static final Set<String> trustedHosts = new CopyOnWriteArraySet<String>();

	private static final TrustedHostVerifier instance = new TrustedHostVerifier();

	public static void addTrustedHost(String host) {
		if (host != null && host.length() > 0) {
			trustedHosts.add(host);
		}
		x.Ext.setDefaultHostnameVerifier(instance);
	}

	@Override
	public boolean verify(String hostname, SSLSession session) {
		if (hostname != null && trustedHosts.contains(hostname)) {
			return true;
		}
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
