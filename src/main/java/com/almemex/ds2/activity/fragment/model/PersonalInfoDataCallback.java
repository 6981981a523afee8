/*
 * Callback that PersonalInfoFragment's constructor creates for the main-info request with
 * PersonlMainInfoBean.class; success and error have empty bodies, so neither an answer nor a
 * failure reaches the fragment.
 */
package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class PersonalInfoDataCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTE5OA==");
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	PersonalInfoDataCallback(PersonalInfoFragment fragment, Class classOfT) {
		super(classOfT);
		this.owner = fragment;
	}

	final PersonalInfoFragment owner;
	
	@Override
	public void success(String code, Object data, String msg) {
	}

	@Override
	public void error(Throwable ex, String code, String msg) {
	}
}
