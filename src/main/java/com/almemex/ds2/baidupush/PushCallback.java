package com.almemex.ds2.baidupush;

import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.util.DsLogger;

/**
 * Result of the channel binding request sent by MyPushMessageReceiver.
 */
class PushCallback extends JsonCallBack {

	/**
	 * Read on success: its channelId is what gets stored, and its channelChanged flag is cleared.
	 */
	final MyPushMessageReceiver receiver;

	PushCallback(MyPushMessageReceiver receiver, Class<?> beanClass) {
		super(beanClass);
		this.receiver = receiver;
	}

	@Override
	public void success(String code, Object data, String msg) {
		// The backend has the channel: the next bind with the same id sends nothing.
		PreferenceUtils.putString(AppConfig2.BAIDU_CHANNEL_ID_PARAM_KEY, receiver.channelId);
		// Only success clears the flag; error leaves it as it was.
		receiver.channelChanged = false;
	}

	@Override
	public void error(Throwable ex, String code, String msg) {
		// Not stored, so the next bind sends the channel again.
		DsLogger.error(MyPushMessageReceiver.TAG, "bind channel failed " + code + " " + msg);
	}
}
