package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * One exchangeable goods item. Price and the stock and sold counts are held as text.
 */
public class WalfareGoldsBean implements Serializable {
	static {
		ELibrary.getLibrary().i1("MTU3OA==");
	}

	private String goodsId = "";
	private String goodsImageUrl = "";
	private String goodsName = "";
	private String goodsCategoryId = "";
	/**
	 * Price, saledNum and stockNum are Strings and must be parsed before any arithmetic.
	 */
	private String price = "";
	private String saledNum = "";
	private String stockNum = "";
	/**
	 * 1：有库存 2：无库存
	 */
	private int stockStatus = 0;
	/**
	 * 1：是热销兑换 2：不是热销兑换
	 */
	private int isHot = 0;

	native public String getGoodsId();

	native public void setGoodsId(String goodsId);

	native public String getGoodsImageUrl();

	native public void setGoodsImageUrl(String goodsImageUrl);

	native public String getGoodsName();

	native public void setGoodsName(String goodsName);

	native public String getGoodsCategoryId();

	native public void setGoodsCategoryId(String goodsCategoryId);

	native public String getPrice();

	native public void setPrice(String price);

	native public String getSaledNum();

	native public void setSaledNum(String saledNum);

	native public String getStockNum();

	native public void setStockNum(String stockNum);

	native public int getStockStatus();

	native public void setStockStatus(int stockStatus);

	native public int getIsHot();

	native public void setIsHot(int isHot);

}
