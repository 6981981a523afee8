/*
 * JSON callback for a ClassifySearchFragment request; success and finished have empty bodies, and
 * since error is not overridden, a failure gets only what JsonCallBack itself does.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class SearchDataCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTE5Mg==");
	}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	SearchDataCallback(ClassifySearchFragment fragment, Class classOfT) {
		super(classOfT);
		this.owner = fragment;
	}

	final ClassifySearchFragment owner;

	@Override
	public void success(String code, Object data, String msg) {
	}

	@Override
	public void finished() {
	}
}
