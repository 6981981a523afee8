/*
 * Describes one goods item as it is shown before an exchange: its id, name, image, description,
 * coin price and stock. It is a plain holder that checks nothing, so a stock of zero or a price
 * above the user's coins is left for the caller to handle.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The details of one goods item before it is exchanged.
 */
public class GoodsDetailsBean implements Serializable {
    private String goodsId = "";//商品id
    private String goodsName = "";//商品名称
    private int coinPrice;//兑换所需金币
    /**
     * An int defaulting to 0, so a stock that was never set reads as none in stock.
     */
    private int stock;//库存
    private String imageUrl = "";//商品图片
    private String description = "";//商品描述

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getCoinPrice() {
        return coinPrice;
    }

    public void setCoinPrice(int coinPrice) {
        this.coinPrice = coinPrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
