package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * A video classification with its items.
 */
public class HCClassify implements Serializable {
    /**
     * One classification item.
     */
    public static class HCClassifyItem implements Serializable {
    }
}
