package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One page of videos for the hot channel, special and topic tabs.
 */
public class HCListDataBean implements Serializable {
}
