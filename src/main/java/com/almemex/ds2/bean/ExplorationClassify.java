package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One classification of the exploration page.
 */
public class ExplorationClassify implements Serializable {
}
