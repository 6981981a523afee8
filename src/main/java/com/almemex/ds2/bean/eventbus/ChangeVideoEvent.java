package com.almemex.ds2.bean.eventbus;

import java.io.Serializable;

/**
 * EventBus event: another video is to be played.
 */
public class ChangeVideoEvent implements Serializable {
}
