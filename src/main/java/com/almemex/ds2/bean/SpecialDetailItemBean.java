package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video row of a special detail page.
 */
public class SpecialDetailItemBean implements Serializable {
}
