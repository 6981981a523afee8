package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PersonlMainInfoBean;
import com.almemex.ds2.net.ErrorCodes;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Receives the user's main info (profile, coins, level, prize) for UserFragment.
 */
class UserInfoCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTIwMA==");
	}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	UserInfoCallback(UserFragment fragment, Class classOfT) {
		// The given class is the bean type that the response is parsed into.
		super(classOfT);
		this.owner = fragment;
	}

	final UserFragment owner;

	@Override
	public void success(String code, Object data, String msg) {
		// The answer can come after the fragment is detached. Its views and getString must not be
		// used then.
		if (owner.isAdded()) {
			owner.showMainInfo((PersonlMainInfoBean) data);
		}
	}

	/**
	 * The page keeps what it shows; a lapsed login (20100) has already been cleared by
	 * JsonCallBack, so the page turns to the logged-out one.
	 */
	@Override
	public void error(Throwable ex, String code, String msg) {
		// Any other error leaves the page as it is.
		if (owner.isAdded() && ErrorCodes.CODE_TOKEN_EXPIRED.equals(code)) {
			owner.resetPage();
		}
	}
}
