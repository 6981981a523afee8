/*
 * Wraps a single videoToken string, empty by default, behind a getter and a setter.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoTokenBean implements Serializable {

	static {
		ELibrary.getLibrary().i1("MTU3Nw==");
	}

	private String videoToken = "";

	public String getVideoToken() { return videoToken; }

	public void setVideoToken(String videoToken) { this.videoToken = videoToken; }

}
