package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * A prize the user can get.
 */
public class PrizeBean implements Serializable {
}
