package com.almemex.ds2.bean;

/**
 * The user's coin balances, stored in DS2Application under "assetInfoBeanStr". It has the shape
 * of AssetInfoBean, which it extends.
 */
public class UserCoin extends AssetInfoBean {
    /**
     * Sets nothing itself; every count keeps what AssetInfoBean gives it.
     */
    public UserCoin() {
    }

    /**
     * Sets the four main counts; inviteIntegral stays 0.
     */
    public UserCoin(int currentCoinNum, int totalCreditCoinNum, int todayActualCoinNum, int creditApply) {
        // The four arguments are all ints, so swapping two still compiles; keep the order of the
        // parameter names.
        setCurrentCoinNum(currentCoinNum);
        setTotalCreditCoinNum(totalCreditCoinNum);
        setTodayActualCoinNum(todayActualCoinNum);
        setCreditApply(creditApply);
    }
}
