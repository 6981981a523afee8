package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video item of a home page video row.
 */
public class HCVideoItem implements Serializable {
}
