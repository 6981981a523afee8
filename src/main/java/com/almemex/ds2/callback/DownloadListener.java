package com.almemex.ds2.callback;

import android.content.Context;

/**
 * Results of the login and share steps started from a screen.
 */
public interface DownloadListener {
	void onLoginResult(boolean isLogin, Context context, String token);

	/**
	 * The share result comes only as a String, with no success flag.
	 */
	void onShareResult(String result);
}
