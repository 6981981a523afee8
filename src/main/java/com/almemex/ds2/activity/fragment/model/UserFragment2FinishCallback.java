package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Callback for UserFragment2 that also gets finished() once a request ends.
 */
class UserFragment2FinishCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTIwMQ==");
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	UserFragment2FinishCallback(UserFragment2 fragment, Class classOfT) {
		// The given class is the bean type that the response is parsed into.
		super(classOfT);
		this.owner = fragment;
	}

	final UserFragment2 owner;

	@Override
	public void success(String arg0, Object arg1, String arg2) {
	}

	@Override
	public void error(Throwable arg0, String arg1, String arg2) {
	}

	@Override
	public void finished() {
	}
}
