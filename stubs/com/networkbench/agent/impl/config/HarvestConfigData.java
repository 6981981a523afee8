package com.networkbench.agent.impl.config;

import java.util.ArrayList;

/**
 * Stand-in for the configuration the performance agent's servers send: whether collection is on,
 * the harvest interval and the URL-parameter rules. ConfigModule stores it as JSON.
 */
public class HarvestConfigData {
    public boolean enabled = true;
    /** Seconds between two harvests. */
    public int interval = 60;
    public ArrayList<UrlParamRule> urlParams = new ArrayList<UrlParamRule>();

    /** Names the query parameters (comma separated) to keep for one URL. */
    public static class UrlParamRule {
        public String url;
        public String paramNames;

        public UrlParamRule() {
        }

        public UrlParamRule(String url, String paramNames) {
            this.url = url;
            this.paramNames = paramNames;
        }
    }
}
