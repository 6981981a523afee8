package com.almemex.ds2.net;

public final class ErrorCodes {

	public static final String CODE_GENERIC_FAILURE = "20000";

	public static final String CODE_NEED_LOGIN = "20109";

	public static final String CODE_ACCOUNT_FROZEN = "20104";

	public static final String CODE_PERMISSION_DENIED = "20120";

	public static final String CODE_FORBIDDEN = "20121";

	public static final String CODE_DEVICE_LIMIT = "29905";

	public static final String CODE_DEVICE_BANNED = "29904";

	public static final String CODE_NEED_BIND = "20811";

	public static final String CODE_TOKEN_EXPIRED = "20100";
	
	/**
	 * The code of a successful answer (the sample envelope in test/SampleData carries it, and
	 * VideoFragment.showErrorText treats it as no failure).
	 */
	public static final String CODE_SUCCESS = "10000";
}
