package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The brands the user follows.
 */
public class MyAttentionBean implements Serializable {
    /**
     * One followed brand.
     */
    public static class MyAttentionItem implements Serializable {
    }
}
