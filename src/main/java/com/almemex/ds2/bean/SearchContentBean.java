package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One page of search results.
 */
public class SearchContentBean implements Serializable {
    /**
     * One search result.
     */
    public static class ItemSearchBean implements Serializable {
    }
}
