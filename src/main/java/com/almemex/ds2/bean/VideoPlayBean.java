/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

public class VideoPlayBean implements Serializable{
}
