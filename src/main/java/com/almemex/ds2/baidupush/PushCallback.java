package com.almemex.ds2.baidupush;

import com.almemex.ds2.net.JsonCallBack;

/**
 * Result of the channel binding request sent by MyPushMessageReceiver.
 */
class PushCallback extends JsonCallBack {

	final MyPushMessageReceiver receiver;

	PushCallback(MyPushMessageReceiver receiver, Class<?> beanClass) {
		super(beanClass);
		this.receiver = receiver;
	}

	@Override
	public void success(String code, Object data, String msg) {
	}

	@Override
	public void error(Throwable ex, String code, String msg) {
	}
}
