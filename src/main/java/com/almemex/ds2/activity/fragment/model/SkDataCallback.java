/*
 * Carries the hot-keyword answer to VideoFragment: success casts it to SKDataBean, and
 * showKeywords binds it to the search panel. Error and finished do nothing, so after a failed
 * request the panel keeps the keywords it last received.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.net.JsonCallBack;

class SkDataCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTIwNg==");
	}

	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	SkDataCallback(VideoFragment fragment, Class classOfT) {
		super(classOfT);
		this.owner = fragment;
	}

	final VideoFragment owner;

	@Override
	public void success(String code, Object data, String msg) {
		owner.showKeywords((SKDataBean) data);
	}

	@Override
	public void error(Throwable ex, String code, String msg) {

	}

	@Override
	public void finished() {

	}
}
