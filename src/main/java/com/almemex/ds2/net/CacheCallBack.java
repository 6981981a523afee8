package com.almemex.ds2.net;

import org.xutils.x;

import java.lang.reflect.Type;

import com.almemex.ds2.bean.BaseBean;
import com.almemex.ds2.util.DsLogger;
import com.google.gson.Gson;
import com.almemex.ds2.util.NetworkUtils;

/**
 * Callback for requests that may be answered from xUtils' cache: the envelope is parsed as in
 * JsonCallBack and handed to handleData or handleError; a cached answer is used only without a
 * network.
 */
public class CacheCallBack implements org.xutils.common.Callback.CacheCallback, org.xutils.common.Callback.TypedCallback {

	public static String lastErrorMessage = "";
	private Class<?> responseClass;
	public static final String ERR_NETWORK_MSG = "";
	public static final String PLACEHOLDER_ALT = "";
	private static final String HTTP_ERROR_PREFIX = "";
	private boolean cacheTrusted;

	@Override
	public boolean onCache(final Object result) {
		cacheTrusted = handleCache((String) result);
		return cacheTrusted;
	}

	/**
	 * After a trusted cache answer xUtils calls this with null; that null is not an answer.
	 */
	@Override
	public void onSuccess(final Object result) {
		if (result != null || !cacheTrusted) {
			handleSuccess((String) result);
		}
	}

	public CacheCallBack(final Class<?> clazz) {
		responseClass = clazz;
	}

	/**
	 * The raw callback type names no result type: xUtils reads it here.
	 */
	@Override
	public Type getLoadType() {
		return String.class;
	}

	@Override
	public void onCancelled(org.xutils.common.Callback.CancelledException info) {
		handleCancelled();
	}

	@Override
	public void onError(final Throwable ex, boolean isOnCallback) {
		if (ex instanceof org.xutils.ex.HttpException) {
			lastErrorMessage = HTTP_ERROR_PREFIX + ((org.xutils.ex.HttpException) ex).getCode();
		}
		handleError(ex, lastErrorMessage, ERR_NETWORK_MSG);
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
		deliver(result);
	}

	private void deliver(String result) {
		BaseBean<?> baseBean = null;
		try {
			baseBean = new Gson().fromJson(result, ResponseUtil.parameterizedType(BaseBean.class, responseClass));
		} catch (RuntimeException e) {
			DsLogger.error("JsonCallBack", "" + e.getMessage());
		}
		if (baseBean == null) {
			handleError(null, JsonCallBack.ERR_NETWORK_CODE, ERR_NETWORK_MSG);
		} else if (ResponseUtil.isErrorBean(baseBean)) {
			handleError(null, baseBean.getCode(), baseBean.getMessage());
		} else {
			handleData(baseBean.getCode(), baseBean.getData(), baseBean.getMessage());
		}
	}
	
	public boolean handleCache(String result) {
		DsLogger.error("JsonCallBack", result);
		DsLogger.info("texts","----------onCache");
		
		if (NetworkUtils.getNetworkType(x.app()) == 0) {
			deliver(result);
			return true;
		} else {
			return false;
		}
	}

}
