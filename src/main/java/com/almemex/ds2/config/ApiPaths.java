/*
 * Collects the backend request paths as string constants, grouped by screen. Each path is relative
 * to the API base and has no leading slash, so AppConfig.buildUrl(String) appends it straight onto
 * a base that ends in "/". For example, buildUrl(SEARCH_CONTENT) gives the base followed by
 * search/querySearchContent. The binding and exposure-upload paths live in ApiUrls and are joined
 * the same way.
 */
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
	// -- 视频分类的内容页(分类的contentUrl): 热门、最新、剧集、专题 --
	public static final String HOT_VIDEOS = "video/queryHotVideos";
	/**
	 * A constant written as a full http(s) address would skip the API base, because buildUrl
	 * returns such a path unchanged; these paths stay relative so that the base, including one set
	 * through the system property, applies.
	 */
	public static final String LATEST_VIDEOS = "video/queryLatestVideos";
	public static final String DRAMA_VIDEOS = "video/queryDramaVideos";
	public static final String SPECIAL_LIST = "special/querySpecialList";

	// -- 搜索结果(关键词/分类) --
	public static final String SEARCH_CONTENT = "search/querySearchContent";
	// -- 记录一次搜索 --
	public static final String SEARCH_RECORD = "search/saveSearchRecord";
	// -- 专题详情 --
	public static final String SPECIAL_DETAIL = "special/querySpecialDetail";
	// -- 专题详情里的点赞 --
	public static final String SPECIAL_APPROVE = "special/approveVideo";
	// -- 品牌详情 --
	public static final String BRAND_DETAIL = "brand/queryBrandDetail";
	// -- 关注品牌 --
	public static final String BRAND_ATTENTION = "brand/attentionBrand";

	// -- 新发现的tab标题 --
	public static final String EXPLORE_TITLES = "explore/queryTitles";
	// -- 每日场景 --
	public static final String DAILY_SCENE = "explore/queryDailyScene";
	// -- 热门品牌(作者页) --
	public static final String TOP_BRANDS = "explore/queryTopBrands";
	// -- 品牌列表(作者页) --
	public static final String AUTHOR_BRANDS = "explore/queryAuthorBrands";
	// -- 探索分类 --
	public static final String EXPLORE_CLASSIFY = "explore/queryClassifyList";
	// -- 精彩专题 --
	public static final String WONDERFUL_LIST = "explore/queryWonderfulList";
	// -- 专题里的视频 --
	public static final String TOPIC_VIDEOS = "explore/queryTopicVideos";

	// -- 福利页: 商品分类及一页商品 --
	public static final String GOODS_CATEGORY = "welfare/queryGoodsCategory";
	// -- 用户金币 --
	public static final String USER_COIN = "welfare/queryUserCoin";
	// -- 我的页: 个人主要信息 --
	public static final String PERSONAL_MAIN_INFO = "personal/queryMainInfo";
	// -- 分享开关 --
	public static final String SHARE_CTRL = "personal/queryShareCtrl";
	// -- 播放页: 视频详情 / 播放token / 点赞 / 收藏 / 看视频金币 --
	public static final String VIDEO_DETAILS = "video/queryVideoDetails";
	public static final String VIDEO_TOKEN = "video/getVideoToken";
	/**
	 * This is separate from SPECIAL_APPROVE: the same approveVideo action sits under video/ here
	 * and under special/ there, so the calling screen picks which one to use.
	 */
	public static final String VIDEO_APPROVE = "video/approveVideo";
	public static final String VIDEO_COLLECT = "video/collectVideo";
	public static final String VIDEO_COIN = "video/getVideoCoin";
	// -- 播放页: 播完后的热门与猜你喜欢 / 相关视频 / 热门关注品牌 --
	public static final String VIDEO_LAST = "video/queryVideoLast";
	public static final String RELATE_VIDEOS = "video/queryRelateVideos";
	public static final String HOT_ATTENTION = "brand/queryHotAttention";
	// -- 评论: 分页列表 / 一条评论的回复 / 发表评论或回复 --
	public static final String VIDEO_COMMENTS = "comment/queryVideoComments";
	/**
	 * Fetches the replies of one comment, unlike VIDEO_COMMENTS, which pages through a video's
	 * comment list.
	 */
	public static final String COMMENT_DETAIL = "comment/queryCommentDetail";
	public static final String ADD_COMMENT = "comment/addComment";

	// -- 开机页: 用户信息、开机广告、XWF上报(打开app / 行为ActionType) --
	public static final String USER_INFO = "user/queryUserInfo";
	public static final String BOOT_ADVERT = "advert/queryBootAdvert";
	public static final String XWF_OPEN = "xwf/reportOpen";
	public static final String XWF_ACTION = "xwf/reportAction";

	// -- 分享: 视频/专题的分享参数 / 分享APP记录 / 分享视频得金币(每个视频一次) --
	public static final String SHARE_PARAMS = "share/queryShareParams";
	public static final String SHARE_APP_RECORD = "share/recordShareApp";
	public static final String SHARE_VIDEO_COIN = "share/getShareVideoCoin";
	// -- 验证码: 发送(短信/语音) / 校验 --
	public static final String SEND_VERIFY_CODE = "sms/sendVerifyCode";
	/**
	 * Checking a code is its own request, apart from LOGIN, which takes the phone number and the
	 * code together.
	 */
	public static final String CHECK_VERIFY_CODE = "sms/checkVerifyCode";
	// -- 登录(手机号+验证码) --
	public static final String LOGIN = "user/login";
	// -- 我关注的品牌(UI测试页) --
	public static final String MY_ATTENTION = "attention/queryMyAttention";

	/**
	 * Private and empty, so the class cannot be created from outside and serves only as a holder
	 * of constants.
	 */
	private ApiPaths() {

	}
}
