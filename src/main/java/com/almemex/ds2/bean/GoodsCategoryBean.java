package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The goods categories of the welfare page.
 */
public class GoodsCategoryBean implements Serializable {
}
