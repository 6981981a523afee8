package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.AccountBean;
import com.almemex.ds2.net.JsonCallBack;

/**
 * New-message answer for UserFragment; it also gets finished() once the request ends.
 */
class UserMessageCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTIwMQ==");
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	UserMessageCallback(UserFragment fragment, Class classOfT) {
		// The given class is the bean type that the response is parsed into.
		super(classOfT);
		this.owner = fragment;
	}

	final UserFragment owner;

	@Override
	public void success(String code, Object data, String msg) {
		// The answer is stored app-wide even if the fragment is gone. The badge reads it from
		// there.
		DS2Application.getInstance().setNewMsg((AccountBean) data);
	}

	/**
	 * No answer: the badge goes rather than show an old count.
	 */
	@Override
	public void error(Throwable ex, String code, String msg) {
		// After an error the stored answer is null, so refreshBadge hides the badge.
		DS2Application.getInstance().setNewMsg(null);
	}

	/**
	 * Either way the badge shows what DS2Application now holds.
	 */
	@Override
	public void finished() {
		// A detached fragment is left alone. The stored answer shows on its next refreshBadge.
		if (owner.isAdded()) {
			owner.refreshBadge();
		}
	}
}
