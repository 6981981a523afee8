package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The details of one goods item before it is exchanged.
 */
public class GoodsDetailsBean implements Serializable {
}
