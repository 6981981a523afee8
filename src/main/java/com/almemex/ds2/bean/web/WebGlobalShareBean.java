package com.almemex.ds2.bean.web;

import java.io.Serializable;

/**
 * What a web page asks to share.
 */
public class WebGlobalShareBean implements Serializable {
}
