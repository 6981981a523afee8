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

	public void get(c.b.f.h req, c.b.b.a_2.e<?> callback) {
		delegate.get(req, callback);
	}

	public void post(c.b.f.h req, c.b.b.a_2.e<?> callback) {
		delegate.post(req, callback);
	}

	public void download(c.b.f.h req, File saveFile, boolean convert, c.b.b.a_2.e<?> callback) {
		delegate.download(req, saveFile, convert, callback);
	}

	public void download(c.b.f.h req, File saveFile, c.b.b.a_2.e<?> callback) {
		delegate.download(req, saveFile, callback);
	}

	public void cancel(c.b.f.h req) {
		delegate.cancel(req);
	}
}
