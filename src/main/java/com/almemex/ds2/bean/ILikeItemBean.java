package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video the user likes.
 */
public class ILikeItemBean implements Serializable {
}
