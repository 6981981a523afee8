package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video of a home page row.
 */
public class HCVideo implements Serializable {
}
