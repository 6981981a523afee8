package com.almemex.ds2.bean.web;

import com.almemex.ds2.bean.ShareParamsBean;

import java.io.Serializable;

/**
 * What a web page asks to share: the fields of ShareParamsBean (title, content, image, link).
 */
public class WebGlobalShareBean extends ShareParamsBean implements Serializable {
}
