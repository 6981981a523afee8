package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The latest message (AccountBean.getDetail()).
 */
public class NewMsgDetailBean implements Serializable {
}
