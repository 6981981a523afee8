package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareCtrlBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Receives the share switches for UserFragment. It keeps the fragment so that the response can
 * be applied to it.
 */
class UserShareCtrlCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTE5OQ==");
	}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	UserShareCtrlCallback(UserFragment fragment, Class classOfT) {
		// The given class is the bean type that the response is parsed into.
		super(classOfT);
		this.owner = fragment;
	}

	final UserFragment owner;

	@Override
	public void success(String code, Object data, String msg) {
		// The answer is dropped if the fragment is detached. The next reloadPage asks again.
		if (owner.isAdded()) {
			owner.showShareCtrl((ShareCtrlBean) data);
		}
	}

	/**
	 * The share entry stays as it is.
	 */
	@Override
	public void error(Throwable ex, String code, String msg) {
	}
}
