/*
 * Holds one brand card: a type, a local timestamp, and the brand's id, icon, cover, name,
 * description and title, each with a plain getter and setter. type and timeStamp start at -1, so
 * an unfilled bean can be told apart from one carrying the noted type 2. The string fields start
 * empty, so they read as "" rather than null until set.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 
 * 精彩推荐　type=2
 *
 */
public class WonderfulBrand extends PublicEmptyBean implements Serializable {

	static {
		// Runs once, when the class is first initialized.
		ELibrary.getLibrary().i1("MTU3OQ==");
	}

	/**
	 * type=2
	 */
	private int type = -1;
	/**
	 * 本地显示使用
	 */
	private long timeStamp = -1;
	/**
	 * 品牌ID
	 */
	private String brandId = "";
	/**
	 * 品牌Icon地址
	 */
	private String brandIconUrl = "";
	/**
	 * 品牌封面地址
	 */
	private String brandCoverUrl = "";
	/**
	 * 品牌名称
	 */
	private String brandName = "";
	/**
	 * 品牌简介
	 */
	private String brandDescription = "";
	/**
	 * 品牌卡片标题(方案Alike)
	 */
	private String brandTitle = "";

	/**
	 * No check is made, so any int can be stored, not just 2.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	/**
	 * A long here, while WonderfulSpecial keeps its timestamp as a String.
	 */
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandIconUrl(String brandIconUrl) {
		this.brandIconUrl = brandIconUrl;
	}

	public String getBrandIconUrl() {
		return brandIconUrl;
	}

	public void setBrandCoverUrl(String brandCoverUrl) {
		this.brandCoverUrl = brandCoverUrl;
	}

	public String getBrandCoverUrl() {
		return brandCoverUrl;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandDescription(String brandDescription) {
		this.brandDescription = brandDescription;
	}

	public String getBrandDescription() {
		return brandDescription;
	}

	public void setBrandTitle(String brandTitle) {
		this.brandTitle = brandTitle;
	}

	public String getBrandTitle() {
		return brandTitle;
	}

}
