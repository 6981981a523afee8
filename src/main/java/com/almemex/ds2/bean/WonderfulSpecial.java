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
	 * A String here, while the brand cards hold timeStamp as a long, so the two do not compare
	 * directly.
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

	native public void setType(int type);

	native public int getType();

	native public void setTimeStamp(String timeStamp);

	native public String getTimeStamp();

	native public void setColumnId(String columnId);

	native public String getColumnId();

	native public void setColumnCoverUrl(String columnCoverUrl);

	native public String getColumnCoverUrl();

	native public void setColumnName(String columnName);

	native public String getColumnName();

	native public void setColumnDescription(String columnDescription);

	native public String getColumnDescription();

}
