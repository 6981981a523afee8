package com.almemex.ds2.net;

import android.annotation.SuppressLint;

import org.xutils.common.Callback;
import org.xutils.x;

import com.almemex.ds2.util.DsLogger;
import com.edog.ELibrary;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Sends requests through xUtils (x.http()); each running request is kept with its Cancelable so
 * cancel(req) can stop it. Callbacks arrive on the main thread.
 */
@SuppressLint("TrulyRandom")
public class HttpConnectorImpl implements HttpConnector {

	private static final String TAG = "HttpConnectorImpl";

	private final Map<org.xutils.http.RequestParams, Callback.Cancelable> running =
			Collections.synchronizedMap(new WeakHashMap<org.xutils.http.RequestParams, Callback.Cancelable>());

	static {
		ELibrary.getLibrary().i1("");
	}

	@Override
	public void get(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback) {
		DsLogger.debug(TAG, "GET " + req.getUri());
		running.put(req, x.http().get(req, callback));
	}

	@Override
	public void post(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback) {
		DsLogger.debug(TAG, "POST " + req.getUri());
		running.put(req, x.http().post(req, callback));
	}

	/**
	 * Saves the answer into saveFile, resuming a partial file; convert lets xUtils rename the file
	 * after the name the server gives.
	 */
	@Override
	public void download(org.xutils.http.RequestParams req, File saveFile, boolean convert, org.xutils.common.Callback.CommonCallback<?> callback) {
		File dir = saveFile.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		req.setSaveFilePath(saveFile.getAbsolutePath());
		req.setAutoResume(true);
		req.setAutoRename(convert);
		get(req, callback);
	}

	@Override
	public void download(org.xutils.http.RequestParams req, File saveFile, org.xutils.common.Callback.CommonCallback<?> callback) {
		download(req, saveFile, false, callback);
	}

	@Override
	public void cancel(org.xutils.http.RequestParams req) {
		Callback.Cancelable cancelable = running.remove(req);
		if (cancelable != null) {
			cancelable.cancel();
		}
	}
}
