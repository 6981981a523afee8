package com.almemex.ds2.config;

/**
 * API paths relative to AppConfig.getApiBase(), in the style of AppConfig2.SHOW_DATA_PATH.
 * One constant per request a screen makes; join with AppConfig.buildUrl(String).
 */
public class ApiPaths {

	// -- 获取access token(开机页) --
	public static final String ACCESS_TOKEN = "token/getAccessToken";
	// -- 视频分类列表 --
	public static final String CATEGORY_LIST = "video/queryCategoryList";
	// -- 搜索热词 --
	public static final String SEARCH_KEYWORDS = "search/querySearchKeywords";

	private ApiPaths() {

	}
}
