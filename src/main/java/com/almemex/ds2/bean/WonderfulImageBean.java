/*
 * Pairs an image string, empty by default, with an int id that defaults to 0, each behind a plain
 * getter and setter.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class WonderfulImageBean extends PublicEmptyBean implements Serializable {
	static {
		ELibrary.getLibrary().i1("MTU4MQ==");
	}

	private String image = "";
	private int id;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
