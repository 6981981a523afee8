package com.almemex.ds2.net;

import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.AccessTokenBean;

/**
 * Answer to HeartbeatManager.refreshSession: JsonCallBack keeps the new token; the guest id comes
 * with it. A guest the backend refuses is dropped, so the next try asks as a new guest.
 */
class SessionRefreshCallback extends JsonCallBack {

	SessionRefreshCallback() {
		super(AccessTokenBean.class);
	}

	@Override
	public void success(String code, Object data, String msg) {
		AccessTokenBean bean = (AccessTokenBean) data;
		// A missing or empty guest id keeps the stored one rather than clearing it.
		if (bean != null && bean.getGuestId() != null && bean.getGuestId().length() > 0) {
			DS2Application.getInstance().setGuestId(bean.getGuestId());
		}
	}

	@Override
	public void error(Throwable ex, String code, String msg) {
		// Only the banned-device code clears the guest id; any other error keeps it for the next
		// try.
		if (ErrorCodes.CODE_DEVICE_BANNED.equals(code)) {
			DS2Application.getInstance().setGuestId("");
		}
	}
}
