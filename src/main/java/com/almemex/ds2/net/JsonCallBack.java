/*
 * Parses an xUtils string answer as a BaseBean envelope whose data has the class given to the
 * constructor, then reports it through success or error, which subclasses override. An error code
 * may first cause side effects: device-limit codes mark the app logged in and start a session
 * tracker, and an expired token undoes a persisted login. A success stores any new token with its
 * arrival time and resets HeartbeatManager's idle clock, which keeps the usage session alive.
 */
package com.almemex.ds2.net;

import com.google.gson.Gson;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.BaseBean;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.SessionTracker;
import com.almemex.ds2.util.StringUtils;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.lang.reflect.ParameterizedType;
import java.util.UUID;

public class JsonCallBack implements org.xutils.common.Callback.CommonCallback<String> {
	public static final String ERR_TOKEN_20905 = "";
	// -- 网络错误 --
	public static final String ERR_NETWORK_MSG = "";
	private static final String TAG = "JsonCallBack";
	public static String ERR_NETWORK_CODE = "0";
	private Class<?> clazz;

	@Override
	public void onCancelled(final org.xutils.common.Callback.CancelledException info) {
		cancelled();
	}

	@Override
	public void onError(final Throwable ex, final boolean isOnCallback) {
		ex.printStackTrace();
		DsLogger.error(TAG, ex.getMessage());
		String code = ERR_NETWORK_CODE;
		if (ex instanceof org.xutils.ex.HttpException) {
			code = "" + ((org.xutils.ex.HttpException) ex).getCode();
			DsLogger.error(TAG, "==============" + code);
		}

		error(ex, code, ERR_NETWORK_MSG);
	}

	@Override
	public void onFinished() {
		finished();
	}

	@Override
	public void onSuccess(final String res) {
		DsLogger.error(TAG, res);
		Gson gson = new Gson();
		// Builds the type BaseBean<clazz> at runtime so Gson fills data as clazz rather than as a
		// generic map.
		ParameterizedType parameterizedType = ResponseUtil.parameterizedType(BaseBean.class, clazz);

		BaseBean<?> baseBean = NBSGsonInstrumentation.fromJson(gson, res, parameterizedType);
		String code = baseBean.getCode();
		String msg = baseBean.getMessage();

		if (ResponseUtil.isErrorBean(baseBean)) {

			if (code != null) {

				// Either device code replaces the server's message. Only when the app is not yet
				// logged in does it set logged in and start a fresh tracker, so a repeated answer
				// starts none.
				if (code.equals(ErrorCodes.CODE_DEVICE_LIMIT) || code.equals(ErrorCodes.CODE_DEVICE_BANNED)) {
					msg = "";

					DS2Application app = DS2Application.getInstance();
					if (!app.isLoggedIn()) {
						app.setLoggedIn(true);
						SessionTracker sessionTracker = new SessionTracker(app.getApplicationContext(), UUID.randomUUID().toString());
						sessionTracker.init();
					}
				}
				// Only a persisted login is undone: the stored user text is cleared, persistence
				// is turned off and statistics are re-initialized. In every case the code still
				// goes on to error.
				if (code.equals(ErrorCodes.CODE_TOKEN_EXPIRED)) {
					DS2Application app = DS2Application.getInstance();
					if (app.isLoginPersisted()) {
						DS2Application.getInstance().setUserBeanStr("");
						DS2Application.getInstance().setLoginPersisted(false);
						DeviceInfo.initStatistics();
					}

				}
			}

			error(null, code, msg);

		} else {

			String token = baseBean.getToken();
			if (!StringUtils.isNullOrBlank(token)) {
				DS2Application.getInstance().setToken(token);
				// --- 记录时间 ---
				PreferenceUtils.putLong(AppConfig2.TOKEN_TIME_KEY, System.currentTimeMillis());
			}

			HeartbeatManager.getInstance().resetTickTime();
			// With no data, success receives a new clazz instance instead of null. If clazz cannot
			// be instantiated, for example without an accessible no-arg constructor, control falls
			// through and success gets the null data.
			if (baseBean.getData() == null) {

				Object obj = null;
				try {
					obj = clazz.newInstance();
					success(code, obj, msg);
					return;
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}

			success(code, baseBean.getData(), msg);
		}

	}

	public JsonCallBack(Class<?> clazz) {
		this.clazz = clazz;
	}

	public void success(String code, Object data, String msg) {

	}

	public void error(Throwable ex, String code, String msg) {

	}

	public void finished() {

	}

	public void cancelled() {

	}
}
