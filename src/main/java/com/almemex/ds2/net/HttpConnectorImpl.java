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
	public void get(c.b.f.h req, c.b.b.a_2.e<?> callback) {
	}

	@Override
	public void post(c.b.f.h req, c.b.b.a_2.e<?> callback) {
	}

	@Override
	public void download(c.b.f.h req, File saveFile, boolean convert, c.b.b.a_2.e<?> callback) {
	}

	@Override
	public void download(c.b.f.h req, File saveFile, c.b.b.a_2.e<?> callback) {
	}

	@Override
	public void cancel(c.b.f.h req) {
	}
}
