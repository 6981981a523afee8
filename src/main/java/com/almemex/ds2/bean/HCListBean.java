package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One page of videos for the found and concern tabs.
 */
public class HCListBean implements Serializable {
}
