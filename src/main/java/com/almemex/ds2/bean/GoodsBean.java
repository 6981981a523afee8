package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One exchangeable goods item of the welfare page.
 */
public class GoodsBean implements Serializable {
}
