/*
 * Subclass of VideoDetailsBean that adds nothing; BrandDetailBean uses it as its list item type.
 */
package com.almemex.ds2.bean;

public class BrandDetailItemBean extends VideoDetailsBean {

}
