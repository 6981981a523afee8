package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The tab titles of the new-found video page.
 */
public class NewFoundTitleBean implements Serializable {
}
