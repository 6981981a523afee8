/*
 * Holds the app's shared keys and values: intent extra keys, preference keys, request parameter
 * names, server paths, and a block of keys read at class initialization. Most fields are
 * compile-time constants, which javac copies into each class that reads them, so changing one
 * means recompiling those classes. The CONFIG_KEY fields are not compile-time constants; they are
 * taken from constantArray when AppConfig2 is first initialized, and the language initializes
 * DSJni before that. TOKEN_TIME_KEY links JsonCallBack, which writes the time a token arrived, to
 * HeartbeatManager.checkSession, which reads that time to decide on a refresh.
 */
package com.almemex.ds2.config;

/**
 * Extending DSJni is what lets the CONFIG_KEY initializers below name constantArray without a
 * class prefix. Reading any field here that is not a compile-time constant triggers initialization
 * of AppConfig2, and through it DSJni.
 */
public class AppConfig2 extends DSJni {

	// -- 密码key --
	public static final String PASSWORD_KEY = "password";
	// -- 类型key --
	public static final String TYPE_KEY = "type";
	/**
	 * Equals the first entry of TYPE_VALUES, and string literals are interned, so even a reference
	 * comparison between the two holds.
	 */
	public static final String TYPE_VALUE_ONE = "1";
	public static final String CODE_PARAM_KEY = "code";
	// -- 商品id参数key --
	public static final String GOODS_ID_KEY = "goodsId";
	// -- 快照参数key --
	public static final String SNAPSHOT_ID_KEY = "snapshotId";
	// -- 来自福利页key --
	public static final String FROM_WLFARE_PAGE_KEY = "from_WLFARE_PAGE";
	// -- 软件版本参数key --
	public static final String SOFT_VERSION_PARAM_KEY = "soft_version";
	// -- 商品详情页跳转intent参数key --
	public static final String INTENT_GOODS_DETAILS_BEAN_KEY = "intentGoodsDetailsBean";
	// -- 开机广告的跳转intent参数key --
	public static final String INTENT_BOOT_ADVERT_BEAN_KEY = "intentBootAdvertBean";
	// -- 兑换码参数key --
	public static final String EXCHANGE_CODE_PARAM_KEY = "exchangeCode";
	// -- 卡号参数key --
	public static final String EXCHANGE_CARD_NUM_KEY = "exchangeCardNum";
	// -- 分享APP是否显示获取的金币值 --
	public static final String SHARE_APP_SHOW_COINS_KEY = "ShareAPPActivity." + "INTENT_KEY_IS_SHOW_COINS";
	// -- 分享APP获取的金币值 --
	public static final String SHARE_APP_COINS_COUNT_KEY = "ShareAPPActivity." + "INTENT_KEY_COINS_COUNT";
	// -- 活动id key --
	public static final String ACTIVITY_ID_PARAM_KEY = "activityId";
	// -- 百度推送channel id key --
	public static final String BAIDU_CHANNEL_ID_PARAM_KEY = "baidu_channel_id";
	// -- islogin --
	public static final String IS_LOGIN_KEY = "islogin";
	public static final String EMPTY_R = "";
	public static final String EMPTY_S = "";
	public static final String EMPTY_T = "";
	public static final String EMPTY_U = "";
	public static final String EMPTY_V = "";
	public static final String EMPTY_W = "";

	// -- ServerPath --
	public static final String HOST = "uatprod.api.example";
	public static final String CERT_FILE_NAME = "1_uatprod.api.example_bundle.cer";
	public static final String SHOW_DATA_PATH = "index/showDataPage";
	public static final String QUERY_NEW_MESSAGE_PATH = "prizeActivity/queryNewMessage";
	public static final String SEARCH_PRIZE_DETAIL_PATH = "prizeActivity/searchPrizeDetail";
	public static final String EXCHANGE_PRIZE_PATH = "prizeActivity/exchangePrize";
	public static final String ADVERT_LIST = "advert/queryAdvertList";

	public static final String DEFAULT_TYPE_VALUE = "android";
	
	public static final String CODE_KEY = "";
	public static final String EMPTY_E = "";
	public static final String EMPTY_F = "";
	/**
	 * The two manufacturer strings differ in letter case, so a case-sensitive comparison matches
	 * only the exact spelling written here.
	 */
	public static final String MANUFACTURER_SAMSUNG = "samsung";
	public static final String MANUFACTURER_SONY = "SONY";
	public static final int GOODS_DETAILS_INTENT_KEY = 0x3D;
	/**
	 * javac folds a concatenation of literals like this into one constant, so the field is still
	 * inlined like a plain literal. The key is the two parts joined with nothing between them.
	 */
	public static final String PREFS_FILE_NAME = "ds_"+ "public_shareperfence_file";
	public static final String FIRST_PREF_KEY = "first_"+ "pref";
	public static final String APP_OPEN_TIME_KEY = "app_open_time_base_" + "day";
	public static final String TOKEN_INVALID_KEY = "token_had_"+ "invalid";
	public static final String SESSION_ID_KEY = "sessionId";
	public static final String GUEST_ID_KEY = "guestId";
	public static final String USER_ID_KEY = "userId";
	public static final String CHANNEL_ID_KEY = "channalId";
	public static final String TOKEN_KEY = "token";
	/**
	 * Preference key for the millisecond time of the last token. JsonCallBack stores
	 * System.currentTimeMillis() here whenever an answer carries a non-blank token.
	 * HeartbeatManager.checkSession refreshes once now minus this value exceeds
	 * SESSION_TIMEOUT_MS, and a stored value of 0 or less means no refresh. With the default
	 * 10200000 ms, a token stored at time t is refreshed at the first once-a-minute check after t
	 * + 10200000, about 2 h 50 min later.
	 */
	public static final String TOKEN_TIME_KEY = "TOKEN_" + "TIME";
	public static final String PHONE_KEY = "phone";
	public static final String MOBILE_PHONE_KEY = "mobilePhone";
	public static final String BASIC_INFO_KEY = "basicInfoBeanStr";
	public static final String ASSET_INFO_KEY = "assetInfoBeanStr";
	public static final String SWITCH_INFO_KEY = "switchInfoBeanStr";
	public static final String USER_BEAN_KEY = "userBeanStr";
	public static final String USER_NAME_KEY = "userName";
	/**
	 * Each CONFIG_KEY reads constantArray at class initialization, so the array must be non-null
	 * and hold at least 71 entries, since the highest index read is 70. Otherwise AppConfig2 fails
	 * with ExceptionInInitializerError, and every later use throws NoClassDefFoundError. Readers
	 * see whatever text the array holds at that moment.
	 */
	public static final String CONFIG_KEY_0 = constantArray[0];
	public static final String CONFIG_KEY_1 = constantArray[1];
	public static final String CONFIG_KEY_2 = constantArray[2];
	public static final String CONFIG_KEY_3 = constantArray[3];
	public static final String CONFIG_KEY_4 = constantArray[4];
	public static final String CONFIG_KEY_5 = constantArray[5];
	public static final String CONFIG_KEY_6 = constantArray[6];
	public static final String CONFIG_KEY_7 = constantArray[7];
	public static final String CONFIG_KEY_8 = constantArray[8];
	public static final String CONFIG_KEY_9 = constantArray[9];
	public static final String CONFIG_KEY_10 = constantArray[10];
	public static final String CONFIG_KEY_11 = constantArray[11];
	public static final String CONFIG_KEY_12 = constantArray[12];
	public static final String CONFIG_KEY_13 = constantArray[13];
	public static final String CONFIG_KEY_14 = constantArray[14];
	public static final String CONFIG_KEY_15 = constantArray[15];
	public static final String CONFIG_KEY_16 = constantArray[16];
	public static final String CONFIG_KEY_17 = constantArray[17];
	public static final String CONFIG_KEY_18 = constantArray[18];
	public static final String CONFIG_KEY_19 = constantArray[19];
	public static final String CONFIG_KEY_20 = constantArray[20];
	public static final String CONFIG_KEY_21 = constantArray[21];
	public static final String CONFIG_KEY_22 = constantArray[22];
	public static final String CONFIG_KEY_23 = constantArray[23];
	public static final String CONFIG_KEY_24 = constantArray[24];
	public static final String CONFIG_KEY_25 = constantArray[25];
	public static final String CONFIG_KEY_26 = constantArray[26];
	public static final String CONFIG_KEY_27 = constantArray[27];
	public static final String CONFIG_KEY_28 = constantArray[28];
	public static final String CONFIG_KEY_29 = constantArray[29];
	public static final String CONFIG_KEY_30 = constantArray[30];
	public static final String CONFIG_KEY_31 = constantArray[31];
	public static final String CONFIG_KEY_32 = constantArray[32];
	public static final String CONFIG_KEY_33 = constantArray[33];
	public static final String CONFIG_KEY_34 = constantArray[34];
	public static final String CONFIG_KEY_35 = constantArray[35];
	public static final String CONFIG_KEY_36 = constantArray[36];
	public static final String CONFIG_KEY_37 = constantArray[37];
	public static final String CONFIG_KEY_38 = constantArray[38];
	public static final String CONFIG_KEY_39 = constantArray[39];
	public static final String CONFIG_KEY_40 = constantArray[40];
	public static final String CONFIG_KEY_41 = constantArray[41];
	public static final String CONFIG_KEY_42 = constantArray[42];
	public static final String CONFIG_KEY_43 = constantArray[43];
	public static final String CONFIG_KEY_44 = constantArray[44];
	public static final String CONFIG_KEY_45 = constantArray[45];
	public static final String CONFIG_KEY_46 = constantArray[46];
	public static final String CONFIG_KEY_47 = constantArray[47];
	public static final String CONFIG_KEY_48 = constantArray[48];
	public static final String CONFIG_KEY_49 = constantArray[49];
	public static final String CONFIG_KEY_50 = constantArray[50];
	public static final String CONFIG_KEY_51 = constantArray[51];
	public static final String CONFIG_KEY_52 = constantArray[52];
	public static final String CONFIG_KEY_53 = constantArray[53];
	public static final String CONFIG_KEY_54 = constantArray[54];
	public static final String CONFIG_KEY_55 = constantArray[55];
	public static final String CONFIG_KEY_56 = constantArray[56];
	public static final String CONFIG_KEY_57 = constantArray[57];
	public static final String CONFIG_KEY_58 = constantArray[58];
	public static final String CONFIG_KEY_59 = constantArray[59];
	public static final String CONFIG_KEY_60 = constantArray[60];
	public static final String CONFIG_KEY_61 = constantArray[61];
	public static final String CONFIG_KEY_62 = constantArray[62];
	public static final String CONFIG_KEY_63 = constantArray[63];
	public static final String CONFIG_KEY_64 = constantArray[64];
	public static final String CONFIG_KEY_65 = constantArray[65];
	public static final String CONFIG_KEY_66 = constantArray[66];
	public static final String CONFIG_KEY_68 = constantArray[68];
	public static final String CONFIG_KEY_69 = constantArray[69];
	public static final String CONFIG_KEY_70 = constantArray[70];

	/**
	 * Entry i holds the text of i + 1, so TYPE_VALUES[3] is "4" and the length is 4.
	 */
	public static final String[] TYPE_VALUES = { "1", "2", "3", "4" };
}
