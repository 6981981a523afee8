package com.almemex.ds2.bean.eventbus;

import java.io.Serializable;

/**
 * EventBus event: the comments of the playing video changed.
 */
public class ChangeCommentsEvent implements Serializable {
}
