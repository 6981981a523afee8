package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Receives search keyword data for VideoFragment, parsed as SKDataBean.
 */
class SkDataCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTIwNg==");
	}

	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	SkDataCallback(VideoFragment fragment, Class classOfT) {
		// The given class is the bean type that the response is parsed into.
		super(classOfT);
		this.owner = fragment;
	}

	final VideoFragment owner;

	@Override
	public void success(String arg0, Object arg1, String arg2) {
		owner.showKeywords((SKDataBean) arg1);
	}

	@Override
	public void error(Throwable arg0, String arg1, String arg2) {

	}

	@Override
	public void finished() {

	}
}
