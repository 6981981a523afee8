package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The videos related to a brand.
 */
public class RelateVideosBean implements Serializable {
}
