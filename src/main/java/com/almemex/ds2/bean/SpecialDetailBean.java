package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * A special (column) detail page, shown by SpecialDetailActivity.
 */
public class SpecialDetailBean implements Serializable {
}
