package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The result of a successful exchange.
 */
public class ExchangeSuccessBean implements Serializable {
}
