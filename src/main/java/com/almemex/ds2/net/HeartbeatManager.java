package com.almemex.ds2.net;

import android.content.Context;

import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.SessionTracker;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class HeartbeatManager {

	public static final int NO_INTERVAL = -1;

	public static final int NO_TIMEOUT = -1;

	private static HeartbeatManager instance = null;

	public static long SESSION_TIMEOUT_MS = 10200000L;

	// -- 最大闲置时间 --
	private static long MAX_IDLE_MS = 3 * 60 * 60 * 1000;

	private static final long TIMER_PERIOD_MS = 60 * 1000;

	private Timer timer;

	private SessionTracker sessionTracker = null;

	// -- 上次计时的时间(毫秒) --
	private long lastTickTime = 0;

	private TimerTask heartbeatTask = new HeartbeatTask(this);

	private SessionTracker.SessionListener heartbeatListener = new HeartbeatListener(this);

	private HeartbeatManager() {

	}

	public static HeartbeatManager getInstance() {
		if (instance == null) {
			instance = new HeartbeatManager();
		}
		return instance;
	}

	public void start(final long sessionTime, final long maxIdleTime, Context context) {
		if (timer != null) {
			
			DsLogger.error("texts","定时器已经被启动了，无法重复启动");
			return;
		}
		if (sessionTime != NO_TIMEOUT) {
			SESSION_TIMEOUT_MS = sessionTime;
		}

		if (maxIdleTime != NO_INTERVAL) {
			MAX_IDLE_MS = maxIdleTime;
		}

		sessionTracker = new SessionTracker(context, UUID.randomUUID().toString());
		sessionTracker.init();
		timer = new Timer();
		lastTickTime = System.currentTimeMillis();
		timer.schedule(heartbeatTask, 0, TIMER_PERIOD_MS);
	}

	public void setLastTickTime(long tickTime) {
		this.lastTickTime = tickTime;
	}

	/**
	 * 重置计时时间
	 */
	public void resetTickTime() {
		lastTickTime = System.currentTimeMillis();
	}

	/**
	 * Run by HeartbeatTask once a minute: after MAX_IDLE_MS without a successful request the usage
	 * session has ended and a new one starts; a token older than SESSION_TIMEOUT_MS (JsonCallBack
	 * stores the time with each answer) is refreshed. Without a token the launcher asks for one.
	 */
	void checkSession() {
		long now = System.currentTimeMillis();
		if (now - lastTickTime > MAX_IDLE_MS) {
			heartbeatListener.onEnd();
			heartbeatListener.onStart();
		}
		long tokenTime = PreferenceUtils.getLong(AppConfig2.TOKEN_TIME_KEY);
		if (tokenTime > 0 && now - tokenTime > SESSION_TIMEOUT_MS) {
			refreshSession();
		}
	}

	/**
	 * A new usage session (HeartbeatListener.onStart).
	 */
	void startSession() {
		sessionTracker = new SessionTracker(DS2Application.getInstance(), UUID.randomUUID().toString());
		sessionTracker.init();
		resetTickTime();
	}

	/**
	 * Asks for a new access token as the same guest (and user); JsonCallBack keeps it.
	 */
	void refreshSession() {
		DsLogger.debug("HeartbeatManager", "refresh session");
		HttpManager.getInstance().request(new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.ACCESS_TOKEN))
				.getRequest(), new SessionRefreshCallback());
	}


}
