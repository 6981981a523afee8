package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One hot brand to follow.
 */
public class HotAttentionItemBean implements Serializable {
}
