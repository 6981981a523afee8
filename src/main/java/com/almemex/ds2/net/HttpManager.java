/*
 * Process-wide entry point for HTTP calls, created lazily on first getInstance. It forwards every
 * method to the one HttpConnectorImpl made with the singleton. The send, request and execute forms
 * all issue a POST, so a caller that needs GET must call get.
 */
package com.almemex.ds2.net;

import java.io.File;

public class HttpManager {
	private static HttpManager instance = null;
	private HttpConnector delegate;

	private HttpManager() {
		delegate = new HttpConnectorImpl();
	}

	public static HttpManager getInstance() {
		if (instance == null) {
			instance = new HttpManager();
		}

		return instance;
	}

	public void get(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback) {
		delegate.get(req, callback);
	}

	public void post(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback) {
		delegate.post(req, callback);
	}

	/**
	 * convert is passed through to HttpConnectorImpl, where it lets xUtils rename the saved file;
	 * the three-argument form below passes false.
	 */
	public void download(org.xutils.http.RequestParams req, File saveFile, boolean convert, org.xutils.common.Callback.CommonCallback<?> callback) {
		delegate.download(req, saveFile, convert, callback);
	}

	public void download(org.xutils.http.RequestParams req, File saveFile, org.xutils.common.Callback.CommonCallback<?> callback) {
		delegate.download(req, saveFile, callback);
	}

	public void cancel(org.xutils.http.RequestParams req) {
		delegate.cancel(req);
	}

	// -- send / request / execute: the forms callers use; each sends a POST --
	public void send(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback) {
		post(req, callback);
	}

	public void request(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback) {
		post(req, callback);
	}

	public void execute(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback) {
		post(req, callback);
	}
}
