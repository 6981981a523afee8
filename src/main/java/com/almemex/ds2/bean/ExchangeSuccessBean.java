/*
 * Holds the answer to a successful exchange: the order number, the goods, the coins spent and
 * left, and the exchange time. It has plain getters and setters only, and its string fields start
 * empty rather than null.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The result of a successful exchange.
 */
public class ExchangeSuccessBean implements Serializable {
    private String orderNo = "";//订单号
    private String goodsId = "";//商品id
    private String goodsName = "";//商品名称
    private int coinPrice;//消耗金币
    private int currentCoinNum;//兑换后剩余金币
    /**
     * Kept as a long with no conversion here, so its unit is whatever the sender used.
     */
    private long exchangeTime;//兑换时间

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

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

    public int getCurrentCoinNum() {
        return currentCoinNum;
    }

    public void setCurrentCoinNum(int currentCoinNum) {
        this.currentCoinNum = currentCoinNum;
    }

    public long getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(long exchangeTime) {
        this.exchangeTime = exchangeTime;
    }
}
