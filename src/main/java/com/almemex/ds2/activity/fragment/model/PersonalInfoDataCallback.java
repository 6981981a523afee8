package com.almemex.ds2.activity.fragment.model;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

/**
 * Receives the main personal info for PersonalInfoFragment.
 */
class PersonalInfoDataCallback extends JsonCallBack {

	static {
		ELibrary.getLibrary().i1("MTE5OA==");
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	PersonalInfoDataCallback(PersonalInfoFragment fragment, Class classOfT) {
		// The given class is the bean type that the response is parsed into.
		super(classOfT);
		this.owner = fragment;
	}

	final PersonalInfoFragment owner;
	
	@Override
	public void success(String arg0, Object arg1, String arg2) {
	}

	@Override
	public void error(Throwable arg0, String arg1, String arg2) {
	}
}
