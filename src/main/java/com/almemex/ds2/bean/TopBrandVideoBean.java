package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video of a top brand.
 */
public class TopBrandVideoBean implements Serializable {
}
