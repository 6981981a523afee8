package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * Feature switches, stored in DS2Application under "switchInfoBeanStr".
 */
public class SwitchInfoBean implements Serializable {
}
