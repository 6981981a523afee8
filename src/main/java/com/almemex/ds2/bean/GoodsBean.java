package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One exchangeable goods item of the welfare page. Its fields are WalfareGoldsBean's, so
 * WelfareGoldsAdapter shows it as it is.
 */
public class GoodsBean extends WalfareGoldsBean implements Serializable {
}
