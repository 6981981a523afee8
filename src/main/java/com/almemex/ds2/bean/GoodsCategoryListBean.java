package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The goods of one category of the welfare page.
 */
public class GoodsCategoryListBean implements Serializable {
}
