package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The main info of the user page.
 */
public class PersonlMainInfoBean implements Serializable {
}
