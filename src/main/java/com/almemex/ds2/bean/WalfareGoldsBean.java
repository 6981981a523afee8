/*
 * Describes one goods entry: id, image, name, category, price and sold and stock counts, all as
 * strings, plus two int status codes. Per the field notes, stockStatus and isHot each use 1 and 2.
 * Both default to 0, so a bean the data never filled matches neither documented value.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class WalfareGoldsBean implements Serializable {
	static {
		ELibrary.getLibrary().i1("MTU3OA==");
	}

	private String goodsId = "";
	private String goodsImageUrl = "";
	private String goodsName = "";
	private String goodsCategoryId = "";
	/**
	 * Price is text and empty by default; Integer.parseInt or Double.parseDouble on "" throws
	 * NumberFormatException, so check for emptiness before parsing.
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

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsImageUrl() {
		return goodsImageUrl;
	}

	public void setGoodsImageUrl(String goodsImageUrl) {
		this.goodsImageUrl = goodsImageUrl;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsCategoryId() {
		return goodsCategoryId;
	}

	public void setGoodsCategoryId(String goodsCategoryId) {
		this.goodsCategoryId = goodsCategoryId;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSaledNum() {
		return saledNum;
	}

	public void setSaledNum(String saledNum) {
		this.saledNum = saledNum;
	}

	public String getStockNum() {
		return stockNum;
	}

	public void setStockNum(String stockNum) {
		this.stockNum = stockNum;
	}

	/**
	 * Returns the raw code; test for 1 explicitly, since the "no stock" value 2 is also nonzero.
	 */
	public int getStockStatus() {
		return stockStatus;
	}

	public void setStockStatus(int stockStatus) {
		this.stockStatus = stockStatus;
	}

	public int getIsHot() {
		return isHot;
	}

	public void setIsHot(int isHot) {
		this.isHot = isHot;
	}

}
