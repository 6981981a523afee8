package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * Search keyword data, shown by SearchKeywordPanel and VideoSearchView.
 */
public class SKDataBean implements Serializable {
}
