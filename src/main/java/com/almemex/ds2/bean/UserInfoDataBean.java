package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * User info returned at launch: the profile basics and the coin balances, which DS2Application
 * stores as basicInfoBeanStr and assetInfoBeanStr.
 */
public class UserInfoDataBean implements Serializable {
    /**
     * No initializer: both stay null when the response lacks them, so check before use.
     */
    private BasicInfoBean basicInfo;
    private AssetInfoBean assetInfo;

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public AssetInfoBean getAssetInfo() {
        return assetInfo;
    }
}
