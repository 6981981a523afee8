package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The hot brands to follow.
 */
public class HotAttentionBean implements Serializable {
}
