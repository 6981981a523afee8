package com.almemex.ds2.config;

/**
 * API paths relative to AppConfig.getApiBase(), joined with AppConfig.buildUrl(String).
 */
public class ApiUrls {

	// -- 绑定百度推送channel id --
	public static final String BIND_CHANNEL = "user/bindChannel";
	// -- 上报视频曝光(StatisticsBroadcastReceiver, 每分钟) --
	public static final String UPLOAD_EXPOSURES = "statistics/uploadVideoImp";

	/**
	 * Constants only; the private constructor prevents instances.
	 */
	private ApiUrls() {

	}
}
