package com.almemex.ds2.net;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

import java.io.File;

@SuppressLint("TrulyRandom")
public class HttpConnectorImpl implements HttpConnector {

	private static final String TAG = "HttpConnectorImpl";

	static {
		ELibrary.getLibrary().i1("");
	}

	@Override
	public void get(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback) {
	}

	@Override
	public void post(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback) {
	}

	@Override
	public void download(org.xutils.http.RequestParams req, File saveFile, boolean convert, org.xutils.common.Callback.CommonCallback<?> callback) {
	}

	@Override
	public void download(org.xutils.http.RequestParams req, File saveFile, org.xutils.common.Callback.CommonCallback<?> callback) {
	}

	@Override
	public void cancel(org.xutils.http.RequestParams req) {
	}
}
