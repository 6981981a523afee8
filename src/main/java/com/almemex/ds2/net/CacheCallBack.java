package com.almemex.ds2.net;

import org.xutils.x;

import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.NetworkUtils;

public class CacheCallBack implements org.xutils.common.Callback.CacheCallback {

	public static String lastErrorMessage = "";
	private Class<?> responseClass;
	public static final String PLACEHOLDER = "";
	public static final String PLACEHOLDER_ALT = "";
	private static final String PLACEHOLDER_PRIVATE = "";

	@Override
	public boolean onCache(final Object result) {
		return handleCache((String) result);
	}

	@Override
	public void onSuccess(final Object result) {
		handleSuccess((String) result);
	}

	public CacheCallBack(final Class<?> clazz) {
		responseClass = clazz;
	}

	@Override
	public void onCancelled(org.xutils.common.Callback.CancelledException info) {
		handleCancelled();
	}

	@Override
	public void onError(final Throwable ex, boolean isOnCallback) {
		if (ex instanceof org.xutils.ex.HttpException) {
			lastErrorMessage = PLACEHOLDER_PRIVATE + ((org.xutils.ex.HttpException) ex).getCode();
		}
		handleError(ex, lastErrorMessage, PLACEHOLDER);
	}

	@Override
	public void onFinished() {
		handleFinished();
	}

	public void handleCancelled() {

	}

	public void handleError(final Throwable ex, final String code, final String message) {
		
	}

	public void handleData(final String code, final Object data, final String message) {
		
	}

	public void handleFinished() {
		
	}
	
	public void handleSuccess(String result) {
		DsLogger.error("JsonCallBack", result);
		DsLogger.info("texts","----------onSuccess");
	}
	
	public boolean handleCache(String result) {
		DsLogger.error("JsonCallBack", result);
		DsLogger.info("texts","----------onCache");
		
		if (NetworkUtils.getNetworkType(x.app()) == 0) {
			return false;
		} else {
			return false;
		}
	}

}
