/*
 * Process-wide application object. It publishes itself through a static instance and keeps session
 * data (token, user, asset and switch JSON, guest id) both in fields and in PreferenceUtils; each
 * getter reloads from preferences whenever its field is empty. onCreate registers a minute-tick
 * receiver, configures xUtils and the database config, and sets up social platforms and analytics.
 * Only in the main process does it then install the crash handler and start the heartbeat.
 * getDaoConfig and appContext hold values only once onCreate has run.
 */
package com.almemex.ds2.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import org.xutils.DbManager;
import org.xutils.x;

import com.almemex.ds2.bean.AccountBean;
import com.almemex.ds2.bean.SwitchInfoBean;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.broadcastReceiver.StatisticsBroadcastReceiver;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.crash.CrashHandler;
import com.almemex.ds2.net.HeartbeatManager;
import com.almemex.ds2.net.ResponseUtil;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.StringUtils;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.util.List;

public class DS2Application extends Application {


	/**
	 * Assigned only partway through onCreate, after the receiver, xUtils and social setup, so code
	 * reached from those earlier steps would still find it null.
	 */
	public static Context appContext;

	/**
	 * Resolved once when the class loads; CrashHandler writes one file per crash here and falls
	 * back to the app's files folder when this folder cannot be written.
	 */
	public final static File crashDir = new File(
			Environment.getExternalStorageDirectory(), "/DS2/crash");


	/**
	 * Set in the constructor rather than in onCreate, so getInstance already works while the
	 * framework is still creating the application, before onCreate runs.
	 */
	private static DS2Application instance = null;
	/**
	 * Kept in memory only, so every new process starts logged out here; the persisted flag is the
	 * separate "islogin" preference behind isLoginPersisted.
	 */
	private boolean loggedIn;
	private Uri pendingUri;

	public DS2Application() {
		super();
		instance = this;
		loggedIn = false;
	}

	/**
	 * Per-process flag that starts true on each process start and is never stored; the persisted
	 * first-launch state lives in ClientSettings.
	 */
	private static boolean firstLaunch = true;

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}


	public AccountBean getNewMsg() {
		return newMsg;
	}

	public void setNewMsg(AccountBean newMsg) {
		this.newMsg = newMsg;
	}

	private AccountBean newMsg ;

	/**
	 * An empty field triggers a read of the "token" preference, so a token saved by setToken
	 * survives a process restart.
	 */
	public String getToken() {
		if (StringUtils.isEmpty(token)) {
			token = PreferenceUtils.getString("token");
		}
		return token;
	}

	/**
	 * Only a value that StringUtils.isEmpty rejects as empty is written, with the save time in
	 * milliseconds under TOKEN_TIME; an empty token clears just the field, so the next getToken
	 * reloads the stored one.
	 */
	public void setToken(String token) {
		if (!StringUtils.isEmpty(token)) {
			PreferenceUtils.putString("token", token);
			PreferenceUtils.putLong("TOKEN_TIME",System.currentTimeMillis());

		}
		this.token = token;
	}

	 private String userBeanStr = "";
	 private String guestId = "";
	 private String basicInfoBeanStr = "";
	 private String assetInfoBeanStr = "";
	 private String switchInfoBeanStr = "";
	 private String token = "";

	 /**
	  * Static and not stored, so it resets to false in each process; it is independent of the
	  * test-environment flag that initDatabase gives xUtils.
	  */
	 private static boolean debugMode = false;

	public boolean isLoginPersisted() {
		return PreferenceUtils.getBoolean("islogin", false);
	}

	public void setLoginPersisted(boolean login) {
		PreferenceUtils.putBoolean("islogin", login);
	}

	public String getBasicInfoBeanStr() {
		if(TextUtils.isEmpty(basicInfoBeanStr)){
			basicInfoBeanStr = PreferenceUtils.getString("basicInfoBeanStr");
		}
		return basicInfoBeanStr;
	}

	/**
	 * Empty input changes neither the field nor the preference, so this setter cannot clear a
	 * stored value; the asset and switch setters follow the same rule.
	 */
	public void setBasicInfoBeanStr(String basicInfoBeanStr) {
		if(!TextUtils.isEmpty(basicInfoBeanStr)){
			PreferenceUtils.remove("basicInfoBeanStr");
			PreferenceUtils.putString("basicInfoBeanStr", basicInfoBeanStr);
			this.basicInfoBeanStr = basicInfoBeanStr;
		}
	}

	public static boolean isFirstLaunch() {
		return firstLaunch;
	}

	public static void setFirstLaunch(boolean firstLaunch) {
		DS2Application.firstLaunch = firstLaunch;
	}


	public static boolean isDebugMode() {
		return debugMode;
	}

	public static void setDebugMode(boolean debugMode) {
		DS2Application.debugMode = debugMode;
	}



	public String getAssetInfoBeanStr() {
		if(TextUtils.isEmpty(assetInfoBeanStr)){
			assetInfoBeanStr = PreferenceUtils.getString("assetInfoBeanStr");
		}
		return assetInfoBeanStr;
	}

	/**
	 * Parses the cached JSON on each call into a new object; when parsing yields null it returns a
	 * UserCoin built from four zeros, so the result is never null.
	 */
	public UserCoin getUserCoin(){
		if(TextUtils.isEmpty(assetInfoBeanStr)){
			assetInfoBeanStr = PreferenceUtils.getString("assetInfoBeanStr");
		}
		UserCoin userCoin = ResponseUtil.parseJsonGeneric(assetInfoBeanStr, UserCoin.class);
		if(userCoin == null){
			userCoin = new UserCoin(0,0,0,0);
		}

		return userCoin;
	}

	public void setAssetInfoBeanStr(String assetInfoBeanStr) {
		if(!TextUtils.isEmpty(assetInfoBeanStr)){
			PreferenceUtils.remove("assetInfoBeanStr");
			PreferenceUtils.putString("assetInfoBeanStr", assetInfoBeanStr);
			this.assetInfoBeanStr = assetInfoBeanStr;
		}
	}

	public String getSwitchInfoBeanStr() {
		if(TextUtils.isEmpty(switchInfoBeanStr)){
			switchInfoBeanStr = PreferenceUtils.getString("switchInfoBeanStr");
		}
		return switchInfoBeanStr;
	}

	public SwitchInfoBean getSwitchInfo(){
		if(TextUtils.isEmpty(switchInfoBeanStr)){
			switchInfoBeanStr = PreferenceUtils.getString("switchInfoBeanStr");
		}
		// A default-constructed SwitchInfoBean is returned when the JSON is empty or does not
		// parse.
		SwitchInfoBean switchInfo = ResponseUtil.parseJsonGeneric(switchInfoBeanStr, SwitchInfoBean.class);
		if(switchInfo == null){
			switchInfo = new SwitchInfoBean();
		}

		return switchInfo;
	}
	public void setSwitchInfoBeanStr(String switchInfoBeanStr) {
		if(!TextUtils.isEmpty(switchInfoBeanStr)){
			PreferenceUtils.remove("switchInfoBeanStr");
			PreferenceUtils.putString("switchInfoBeanStr", switchInfoBeanStr);
			this.switchInfoBeanStr = switchInfoBeanStr;
		}
	}

	public String getGuestId() {
		if(TextUtils.isEmpty(guestId)){
			guestId = PreferenceUtils.getString("guestId");
		}
		return guestId;
	}

	/**
	 * Unlike the other setters this one also stores empty values; an empty guest id leaves the
	 * field empty, so getGuestId goes back to the preference on every call.
	 */
	public void setGuestId(String guestId) {
		this.guestId = guestId;
		PreferenceUtils.remove("guestId");
		PreferenceUtils.putString("guestId", guestId);
	}

	public String getUserBeanStr() {
		if(TextUtils.isEmpty(userBeanStr)){
			userBeanStr = PreferenceUtils.getString("userBeanStr");
		}
		return userBeanStr;
	}

	public UserBean getUserBean(){
		if(TextUtils.isEmpty(userBeanStr)){
			userBeanStr = PreferenceUtils.getString("userBeanStr");
		}
		// Falls back to a UserBean of eight empty strings when the JSON is missing or does not
		// parse, so getUserBean never returns null.
		UserBean userBean = ResponseUtil.parseJsonGeneric(userBeanStr, UserBean.class);
		if(userBean == null){
			userBean = new UserBean("", "", "", "", "","","","");
		}

		return userBean;
	}

	/**
	 * Stores unconditionally, empty values included, and passes the whole JSON to DsLogger.error
	 * on each call.
	 */
	public void setUserBeanStr(String userBeanStr) {
		DsLogger.error("setUserBeanStr", userBeanStr);
		this.userBeanStr = userBeanStr;
		PreferenceUtils.remove("userBeanStr");
		PreferenceUtils.putString("userBeanStr", userBeanStr);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Runs before the process check, so every process of the app registers it;
		// ACTION_TIME_TICK is delivered once a minute and only to receivers registered at run
		// time.
		registerTimeReceiver();
		initDatabase();

		initSocialConfig();

		// 初始化TalkingData 初始化
		TCAgent.init(getApplicationContext());

		appContext = getApplicationContext();

		// The crash log and the session heartbeat belong to the app's own process (not the push one).
		if (isMainProcess()) {
			setCrashHandler();
			HeartbeatManager.getInstance().start(HeartbeatManager.NO_TIMEOUT, HeartbeatManager.NO_INTERVAL, appContext);
		}


	}



	/**
	 * Matches this process's pid and requires its name to equal the package name; a secondary
	 * process, whose name differs from the package name, gets false.
	 */
	private boolean isMainProcess() {
		ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am
				.getRunningAppProcesses();
		String mainProcessName = getPackageName();
		int myPid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				return true;
			}
		}
		return false;
	}

	private void registerTimeReceiver() {
		IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
		StatisticsBroadcastReceiver receiver = new StatisticsBroadcastReceiver();
		registerReceiver(receiver, filter);
	}

	private void initDatabase() {
		// xUtils (x.Ext) must be configured first: debug mode and the trusted-host list are applied to
		// it before the database builder is made.
		x.Ext.init(DS2Application.this);
		x.Ext.setDebug(AppConfig.getInstance().isTestEnvironment());

		for (String host : AppConfig.getInstance().getAllowedHosts()){

			TrustedHostVerifier.addTrustedHost(host);
		}
		x.Ext.setDefaultHostnameVerifier(new TrustedHostVerifier());

		// The config only describes database "ds_db" at version 1; no DbManager is opened here,
		// and a version change would be passed to DbUpgradeListener.
		daoConfig = new DbManager.DaoConfig()
				.setDbName("ds_db").setDbVersion(1)
				.setDbUpgradeListener(new DbUpgradeListener(this));
	}

	public DbManager.DaoConfig getDaoConfig() {
		return daoConfig;
	}

	private DbManager.DaoConfig daoConfig;

	private void initSocialConfig() {
		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");

		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY","YOUR_WEIBO_APP_SECRET");

	}



	/**
	 * CrashHandler records the default handler set before it, so after logging it passes each
	 * crash on to that handler.
	 */
	private void setCrashHandler() {
		CrashHandler crashHandler = new CrashHandler(instance);
		Thread.setDefaultUncaughtExceptionHandler(crashHandler);
	}

	public static DS2Application getInstance() {
		return instance;
	}

    /**
     * Returns null when there is no package manager or meta-data bundle or the package is not
     * found.
     */
    public static String getChannel() {
        String channel = null;
        try {
            PackageManager pm = getInstance().getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(getInstance().getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    // The "" + concatenation turns a missing meta-data key into the string "null"
                    // rather than a null reference.
                    channel = "" + appInfo.metaData.get("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

	/**
	 * MATCH_DEFAULT_ONLY counts only activities with CATEGORY_DEFAULT, which startActivity with an
	 * implicit intent requires; a null intent gives false without any query.
	 */
	public boolean canHandleIntent(Context context, Intent intent) {
		if (intent == null) {
			return false;
		}
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> infoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return infoList.size() > 0;
	}

	public Uri getPendingUri() {
		return pendingUri;
	}

	public void setPendingUri(Uri pendingUri) {
		this.pendingUri = pendingUri;
	}
}
