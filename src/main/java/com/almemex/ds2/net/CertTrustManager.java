/*
 * Trusts TLS peers by handing every check to a platform X509TrustManager built from a key store
 * that holds a single certificate, read from the stream passed to the constructor. The constructor
 * parses that certificate and places it in an empty key store of the default type. It then
 * initializes a TrustManagerFactory of the default algorithm with that store and keeps the first
 * X509TrustManager the factory returns. The stream is read but not closed here, so the caller owns
 * it.
 */
package com.almemex.ds2.net;

import com.almemex.ds2.util.DsLogger;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 自定义证书验证
 * 
 */
public class CertTrustManager implements X509TrustManager {
	private static final String LOG_TAG = CertTrustManager.class.getSimpleName();

	X509TrustManager defaultTrustManager;

	CertTrustManager(final InputStream localCertificate) throws Exception {
		CertificateFactory certificateFactory = CertificateFactory.getInstance("");

		Certificate ca;
		ca = certificateFactory.generateCertificate(localCertificate);

		String keyStoreType = KeyStore.getDefaultType();
		KeyStore keyStore = KeyStore.getInstance(keyStoreType);
		// 在默认的keystore上加载本地证书
		keyStore.load(null, null);
		// This is the store's only entry, so chains are validated against this one certificate as
		// anchor, not the system's trusted roots.
		keyStore.setCertificateEntry("trust", ca);

		String algorithm = TrustManagerFactory.getDefaultAlgorithm();
		TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
		trustManagerFactory.init(keyStore);

		TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

		for (int i = 0; i < trustManagers.length; ++i) {
			if (trustManagers[i] instanceof X509TrustManager) {
				defaultTrustManager = (X509TrustManager) trustManagers[i];
				return;
			}
		}
		// Reached only when the factory yields no X509TrustManager, in which case no instance is
		// created, so a live object always has defaultTrustManager set.
		throw new Exception("Couldn\u2019t initialize");
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		DsLogger.debug(LOG_TAG, "checkClientTrusted");
		defaultTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		DsLogger.debug(LOG_TAG, "checkServerTrusted");
		defaultTrustManager.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return defaultTrustManager.getAcceptedIssuers();
	}

}
