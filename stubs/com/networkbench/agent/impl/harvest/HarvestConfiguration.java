package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.config.HarvestConfigData;

import java.util.ArrayList;

/**
 * Stand-in for the performance agent's harvest configuration (normally sent by its servers). It
 * holds the URL-parameter rules that ResponseParsingInputStream.buildUrlParams applies; none are
 * configured until setUrlParamArray is called.
 */
public class HarvestConfiguration {
    private static final HarvestConfiguration DEFAULT = new HarvestConfiguration();
    private volatile ArrayList<HarvestConfigData.UrlParamRule> urlParamArray;

    public static HarvestConfiguration getDefaultHarvestConfiguration() {
        return DEFAULT;
    }

    public ArrayList<HarvestConfigData.UrlParamRule> getUrlParamArray() {
        return urlParamArray;
    }

    public void setUrlParamArray(ArrayList<HarvestConfigData.UrlParamRule> rules) {
        this.urlParamArray = rules;
    }
}
