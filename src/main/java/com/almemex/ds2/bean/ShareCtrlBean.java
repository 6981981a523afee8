package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * Share switches for the user page.
 */
public class ShareCtrlBean implements Serializable {
}
