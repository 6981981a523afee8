/*
 * Transport contract that HttpManager delegates to: GET, POST, download into a file, and cancel,
 * which takes the request's RequestParams. HttpConnectorImpl is the implementation HttpManager
 * builds.
 */
package com.almemex.ds2.net;

import java.io.File;

public interface HttpConnector {
	public void get(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback);

	public void post(org.xutils.http.RequestParams req, org.xutils.common.Callback.CommonCallback<?> callback);

	public void download(org.xutils.http.RequestParams req, File saveFile, boolean convert, org.xutils.common.Callback.CommonCallback<?> callback);

	public void download(org.xutils.http.RequestParams req, File saveFile, org.xutils.common.Callback.CommonCallback<?> callback);

	public void cancel(org.xutils.http.RequestParams req);
}
