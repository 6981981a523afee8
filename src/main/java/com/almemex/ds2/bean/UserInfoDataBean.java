package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * User info returned at launch.
 */
public class UserInfoDataBean implements Serializable {
}
