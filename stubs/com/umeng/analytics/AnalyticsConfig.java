package com.umeng.analytics;

/**
 * Stand-in for the analytics library's global settings, of which app/adid reads one flag.
 */
public class AnalyticsConfig {

    /**
     * When true, events stay in memory only; when false (the default) app.adid.EventSnapshot
     * also writes the events it holds to its preferences file.
     */
    public static boolean ENABLE_MEMORY_BUFFER = false;

    private AnalyticsConfig() {
    }
}
