package com.almemex.ds2.config;

/**
 * API paths relative to AppConfig.getApiBase(), in the style of AppConfig2.SHOW_DATA_PATH.
 */
public class ApiPaths {

	// -- 视频分类列表 --
	public static final String CATEGORY_LIST = "video/queryCategoryList";
	// -- 搜索热词 --
	public static final String SEARCH_KEYWORDS = "search/querySearchKeywords";

	private ApiPaths() {

	}
}
