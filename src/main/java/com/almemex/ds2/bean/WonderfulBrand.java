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
		// Must run before the native accessors below are called.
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

	native public void setType(int type);

	native public int getType();

	native public void setTimeStamp(long timeStamp);

	public long getTimeStamp() {
		return timeStamp;
	}

	native public void setBrandId(String brandId);

	native public String getBrandId();

	native public void setBrandIconUrl(String brandIconUrl);

	native public String getBrandIconUrl();

	native public void setBrandCoverUrl(String brandCoverUrl);

	native public String getBrandCoverUrl();

	native public void setBrandName(String brandName);

	native public String getBrandName();

	native public void setBrandDescription(String brandDescription);

	native public String getBrandDescription();

	native public void setBrandTitle(String brandTitle);

	native public String getBrandTitle();

}
