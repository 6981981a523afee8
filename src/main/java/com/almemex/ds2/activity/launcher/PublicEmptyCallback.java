/*
 * Logs the result of a request whose answer carries no data: the code on success, and the code and
 * message on error. It holds WellComeActivity but does not call it.
 */
package com.almemex.ds2.activity.launcher;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.util.DsLogger;

class PublicEmptyCallback extends JsonCallBack {
	final WellComeActivity activity;

	static {
		ELibrary.getLibrary().i1("MTI3Ng==");
	}

	PublicEmptyCallback(WellComeActivity activity, Class clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void error(Throwable throwable, String code, String msg) {
		DsLogger.error("PublicEmptyCallback", code + " " + msg);
	}

	@Override
	public void success(String code, Object data, String msg) {
		DsLogger.debug("PublicEmptyCallback", code);
	}
}
