package com.almemex.ds2.config;

import java.util.Arrays;

/**
 * Base of AppConfig2 holding the configuration strings that the native library hands over.
 * They stay hidden: each entry is an empty placeholder.
 */
public class DSJni {
    protected static final String[] constantArray = new String[71];

    static {
        // Fills all 71 slots, so reading any index from 0 to 70 never yields null.
        Arrays.fill(constantArray, "");
    }
}
