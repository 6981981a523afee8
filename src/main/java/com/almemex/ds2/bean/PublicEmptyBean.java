package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * Response body with no fields of its own; also the common supertype of the feed item beans
 * (VideoItemBean, WonderfulBrand, WonderfulSpecial, ...), so mixed lists can hold them.
 */
public class PublicEmptyBean implements Serializable {
}
