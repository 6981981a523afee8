package com.almemex.ds2.app;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The hosts the app's own backend answers on (AppConfig.getAllowedHosts, added by
 * DS2Application). Recording a host weakens nothing: certificate and hostname checks stay the
 * platform's defaults, and plain http (a local backend) needs neither.
 */
public class TrustedHostVerifier {

	private static final Set<String> trustedHosts = new CopyOnWriteArraySet<String>();

	public static void addTrustedHost(String host) {
		if (host != null && host.length() > 0) {
			trustedHosts.add(host);
		}
	}
}
