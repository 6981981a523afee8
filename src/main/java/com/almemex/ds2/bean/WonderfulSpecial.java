/*
 * Holds one column card: a type, a timestamp, and the column's id, cover URL, name and
 * description. type starts at -1 against the noted value 3. timeStamp is a String here, not the
 * long used by the brand cards, so code that handles both kinds must convert.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class WonderfulSpecial extends PublicEmptyBean implements Serializable {

	static {
		ELibrary.getLibrary().i1("MTU4Mg==");
	}

	/**
	 * type=3
	 */
	private int type = -1;
	/**
	 * Empty string by default, where the brand cards use -1.
	 */
	private String timeStamp = "";
	/**
	 * 专辑ID
	 */
	private String columnId = "";
	/**
	 * 专辑图片地址
	 */
	private String columnCoverUrl = "";
	/**
	 * 专辑名称
	 */
	private String columnName = "";
	/**
	 * 专辑简介
	 */
	private String columnDescription = "";

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public String getColumnId() {
		return columnId;
	}

	public void setColumnCoverUrl(String columnCoverUrl) {
		this.columnCoverUrl = columnCoverUrl;
	}

	public String getColumnCoverUrl() {
		return columnCoverUrl;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnDescription(String columnDescription) {
		this.columnDescription = columnDescription;
	}

	public String getColumnDescription() {
		return columnDescription;
	}

}
