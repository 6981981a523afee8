package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoTokenBean implements Serializable {

	static {
		ELibrary.getLibrary().i1("MTU3Nw==");
	}

	/**
	 * Defaults to "", so an unset token reads as empty rather than null.
	 */
	private String videoToken = "";

	native public String getVideoToken();

	native public void setVideoToken(String videoToken);

}
