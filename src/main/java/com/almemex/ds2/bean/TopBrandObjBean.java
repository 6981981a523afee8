package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The top brands of the author page.
 */
public class TopBrandObjBean implements Serializable {
}
